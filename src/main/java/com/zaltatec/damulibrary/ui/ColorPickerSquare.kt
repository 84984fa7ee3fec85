/*
 * Draws the square for the current hue on every frame. A white-to-black vertical gradient is
 * multiplied with a white-to-hue horizontal one, so the top right is the pure hue and the bottom
 * edge is black. setHue stores the hue and invalidates the view to trigger a redraw.
 */
package com.zaltatec.damulibrary.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The saturation (left to right) and value (top to bottom) square of one hue.
 */
class ColorPickerSquare(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()
    /**
     * Only hsv[0] changes, so full saturation and value give the pure hue at the gradient's end.
     */
    private val hsv = floatArrayOf(0f, 1f, 1f)

    fun setHue(hue: Float) {
        hsv[0] = hue
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        val value = LinearGradient(0f, 0f, 0f, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP)
        val saturation = LinearGradient(0f, 0f, w, 0f, Color.WHITE, Color.HSVToColor(hsv), Shader.TileMode.CLAMP)
        paint.shader = ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY)
        canvas.drawRect(0f, 0f, w, h, paint)
    }
}
