package com.zaltatec.draw.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** The stroke width bar. */
class MySeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs)
