package com.zaltatec.draw.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The drawing surface: strokes and fills are kept as actions and replayed over the background
 * colour and the opened picture, so undo, redo and a background change keep the drawing.
 */
class MyCanvas(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    // A stroke has a path; a bucket fill has none and fills from (x, y).
    private class Action(val path: Path?, val color: Int, val width: Float, val eraser: Boolean, val x: Int = 0, val y: Int = 0)

    private val actions = ArrayList<Action>()
    private val undone = ArrayList<Action>()
    private var current: Action? = null
    private var picture: Bitmap? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    var color = Color.BLACK
    var strokeWidth = 20f
    var isEraserOn = false
    var isBucketFillOn = false
    var isEyeDropperOn = false
    var canvasBackgroundColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }
    var onColorPicked: ((Int) -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (isEyeDropperOn) {
                // One pick, then the dropper is off again.
                color = getBitmap().getPixel(x.toInt().coerceIn(0, width - 1), y.toInt().coerceIn(0, height - 1))
                isEyeDropperOn = false
                onColorPicked?.invoke(color)
            } else if (isBucketFillOn) {
                add(Action(null, color, 0f, false, x.toInt(), y.toInt()))
            } else {
                val path = Path()
                path.moveTo(x, y)
                path.lineTo(x, y)
                current = Action(path, color, strokeWidth, isEraserOn)
                add(current!!)
            }
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(x, y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current = null
        }
        invalidate()
        return true
    }

    private fun add(action: Action) {
        actions.add(action)
        undone.clear()
    }

    fun undo() {
        if (actions.isNotEmpty()) undone.add(actions.removeAt(actions.lastIndex))
        invalidate()
    }

    fun redo() {
        if (undone.isNotEmpty()) actions.add(undone.removeAt(undone.lastIndex))
        invalidate()
    }

    fun clearCanvas() {
        actions.clear()
        undone.clear()
        picture = null
        invalidate()
    }

    /** Puts a picture on a cleared canvas, scaled to fit and centred. */
    fun drawBitmap(bitmap: Bitmap) {
        clearCanvas()
        picture = bitmap
    }

    /** The picture as it shows: background, opened picture, then every stroke and fill in order. */
    fun getBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(canvasBackgroundColor)
        val canvas = Canvas(bitmap)
        picture?.let {
            val scale = minOf(bitmap.width.toFloat() / it.width, bitmap.height.toFloat() / it.height)
            val scaled = Bitmap.createScaledBitmap(it, (it.width * scale).toInt(), (it.height * scale).toInt(), true)
            canvas.drawBitmap(scaled, (bitmap.width - scaled.width) / 2f, (bitmap.height - scaled.height) / 2f, null)
        }
        for (action in actions) {
            if (action.path == null) {
                fill(bitmap, action.x, action.y, action.color)
            } else {
                // The eraser paints the background colour.
                paint.color = if (action.eraser) canvasBackgroundColor else action.color
                paint.strokeWidth = action.width
                canvas.drawPath(action.path, paint)
            }
        }
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(getBitmap(), 0f, 0f, null)
    }

    // Fills the area of the touched pixel's colour, stopping at any other colour.
    private fun fill(bitmap: Bitmap, x: Int, y: Int, color: Int) {
        val w = bitmap.width
        val h = bitmap.height
        if (x !in 0 until w || y !in 0 until h) return
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val target = pixels[y * w + x]
        if (target == color) return
        val stack = ArrayDeque<Int>()
        fun visit(i: Int) {
            if (pixels[i] == target) {
                pixels[i] = color
                stack.add(i)
            }
        }
        visit(y * w + x)
        while (stack.isNotEmpty()) {
            val i = stack.removeAt(stack.lastIndex)
            if (i % w > 0) visit(i - 1)
            if (i % w < w - 1) visit(i + 1)
            if (i >= w) visit(i - w)
            if (i < w * (h - 1)) visit(i + w)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    }
}
