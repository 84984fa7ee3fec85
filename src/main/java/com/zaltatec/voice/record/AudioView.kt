/*
 * setWaveData replaces the array and invalidates, so each draw uses only the latest data.
 */
package com.zaltatec.voice.record

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

/** Draws the recorder's latest FFT magnitudes as bars mirrored around the middle line. */
class AudioView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var mWave = ByteArray(0)
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xffef5350.toInt() }

    fun setWaveData(data: ByteArray) {
        mWave = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (mWave.isEmpty()) return
        // Each byte gets an equal slot of the width and fills 70% of it, and an empty array draws
        // nothing. With height 200, mid is 100, so a byte of -64 draws 51 px above and below the
        // middle.
        val w = width.toFloat() / mWave.size
        val mid = height / 2f
        mWave.forEachIndexed { i, b ->
            val h = abs(b.toInt()) * mid / 128 + 1
            canvas.drawRect(i * w, mid - h, i * w + w * 0.7f, mid + h, mPaint)
        }
    }
}
