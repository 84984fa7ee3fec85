/*
 * Draws each day cell of a month grid for the calendar library. A day that carries a scheme gets a
 * gradient-filled circle behind its number and a small fixed label below it, while other days get
 * just the number. onPreviewHook sizes the circle and the label text before any cell is drawn,
 * then onDrawScheme and onDrawText paint each cell from those values.
 */
package com.zaltatec.voice.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader

import com.zaltatec.damulibrary.ext.toPx
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class SimpleMonthView(context: Context) : MonthView(context) {
    private var mRadius: Int = 0

    override fun onPreviewHook() {
        // Integer math divides before multiplying, so a 100x120 cell gives 100 / 5 * 2 = 40, a
        // circle 80 px across.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2
        mSchemePaint.style = Paint.Style.FILL
        mCurMonthLunarTextPaint.textSize = 8.toPx().toFloat()
    }

    override fun onLoopStart(x: Int, y: Int) {

    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx: Int = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // The gradient runs across the cell, from its origin to its far corner.
        val shader = LinearGradient(
            x.toFloat(),
            y.toFloat(),
            (x + mItemWidth).toFloat(),
            (y + mItemHeight).toFloat(),
            Color.parseColor("#43DAE8"),
            Color.parseColor("#569EF0"),
            Shader.TileMode.CLAMP
        )

        // The shader is rebuilt for each cell because its coordinates are absolute, so every
        // circle gets the full colour sweep from its own corner.
        mSchemePaint.shader = shader
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSchemePaint)
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val baselineY = mTextBaseLine + y
        val cx = x + mItemWidth / 2
        if (hasScheme) {
            canvas.drawText(calendar.day.toString(),
                cx.toFloat(),
                baselineY.toFloat(),
                mSchemeTextPaint)
            // The label sits mItemHeight / 2.5 below the day's baseline, 40 px lower in a 100 px
            // tall cell, and uses the smaller paint set in onPreviewHook.
            canvas.drawText("已定",
                cx.toFloat(),
                mTextBaseLine + y + mItemHeight / 2.5f,
                mCurMonthLunarTextPaint)
        } else {
            canvas.drawText(calendar.day.toString(),
                cx.toFloat(),
                baselineY.toFloat(),
                mCurMonthTextPaint)
        }
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        return true
    }
}
