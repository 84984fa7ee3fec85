/*
 * Converts between dp and px and reads the screen width, always through the resources and services
 * of BaseApp.instance rather than any Context passed in. For example, at density 2.0, 16 dp
 * becomes 32 px and 32 px becomes 16 dp.
 */
package com.zaltatec.damulibrary.util

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.WindowManager

import com.zaltatec.damulibrary.BaseApp

inline fun dpToPx(dp: Float): Float {
    return dp * BaseApp.instance.resources.displayMetrics.density
}

inline fun pxToDp(context: Context, px: Float): Float {
    var scale: Float = BaseApp.instance.resources.displayMetrics.density
    return px / scale
}

/**
 * 屏幕宽度
 */
inline fun screenwidth(context: Context): Int {
    var wm: WindowManager =
        BaseApp.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display: Display = wm.defaultDisplay
    val point = Point()
    display.getSize(point)
    return point.x
}
