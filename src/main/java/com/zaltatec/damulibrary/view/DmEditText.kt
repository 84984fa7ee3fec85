/*
 * An AppCompatEditText with no added behaviour; JvmOverloads supplies the constructors layout
 * inflation calls.
 */
package com.zaltatec.damulibrary.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class DmEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
