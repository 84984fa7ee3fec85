/*
 * Extensions on View for reading and setting visibility, debounced clicks, haptic feedback,
 * on-screen hit testing and a one-shot layout callback. Most are thin wrappers around a single
 * View call. boundingBox combines the drawing rectangle with the view's screen position, and
 * onGlobalLayout registers a listener that removes itself after its first run.
 */
package com.zaltatec.damulibrary.ext

import android.graphics.Rect
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewTreeObserver
import com.zaltatec.damulibrary.listener.OnSingleClickListener

val View.isVisible: Boolean get() = visibility == View.VISIBLE

val View.isGone: Boolean get() = visibility == View.GONE

val View.isInvisible: Boolean get() = visibility == View.INVISIBLE

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Wraps block in an OnSingleClickListener, so taps that come too soon after the last accepted tap
 * are dropped; this replaces any click listener already set on the view.
 */
fun View.OnSingleClickListener(block: () -> Unit) {
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            block()
        }
    })
}

//点击实现震动反馈
fun View.performHapticFeedback(): Boolean {
    // FLAG_IGNORE_GLOBAL_SETTING makes the feedback play even when the system haptic setting is
    // off.
    return performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
}

/**
 * A drawing rect of (0,0,100,50) on a view at screen position (20,300) gives (20,300,120,350), so
 * the result is in screen coordinates.
 */
val View.boundingBox: Rect
    get() {
        val rect = Rect()
        getDrawingRect(rect)
        val location = IntArray(2)
        getLocationOnScreen(location)
        rect.offset(location[0], location[1])
        return rect
    }

/**
 * x and y must be screen coordinates, because boundingBox is.
 */
fun View.contains(x: Int, y: Int) = boundingBox.contains(x, y)

fun View.beVisible() { visibility = View.VISIBLE }
fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()

fun View.beGone() { visibility = View.GONE }
fun View.beGoneIf(beGone: Boolean) = beVisibleIf(!beGone)

fun View.beInvisible() { visibility = View.INVISIBLE }
/**
 * Passing false makes the view VISIBLE, not GONE.
 */
fun View.beInvisibleIf(beInvisible: Boolean) = if (beInvisible) beInvisible() else beVisible()

fun View.onGlobalLayout(callback: () -> Unit) {
    viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself on the first layout pass, so callback runs only once.
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback()
            }
        }
    })
}
