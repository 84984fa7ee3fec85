/*
 * An AppCompatTextView with no added behaviour; JvmOverloads supplies the constructors layout
 * inflation calls.
 */
package com.zaltatec.damulibrary.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DmTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
