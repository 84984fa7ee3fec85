/*
 * Adds ImageView helpers for three jobs: a colored circle or rectangle background with an optional
 * contrast stroke, a tint that replaces the image's colors, and showing a drawable resource or
 * hiding the view when there is none.
 */
package com.zaltatec.damulibrary.ext

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

/**
 * 给图片添加颜色，
 */
fun ImageView.setFillWithStroke(fillColor: Int, backgroundColor: Int, drawRectangle: Boolean = false) {
    GradientDrawable().apply {
        shape = if(drawRectangle) {
            GradientDrawable.RECTANGLE
        } else {
            GradientDrawable.OVAL
        }

        setColor(fillColor)

        background = this

        // && binds tighter than ||, so the 2-pixel half-alpha stroke is added when both colors
        // match, or for the exact pair fillColor -2 and backgroundColor -1.
        if (backgroundColor == fillColor || fillColor == -2 && backgroundColor == -1) {
            setStroke(2, adjustAlpha(backgroundColor.getContrastColor(), 0.5f))
        }
    }
}

/**
 * SRC_IN keeps the image's alpha but paints it entirely in the given color.
 */
fun ImageView.applyColorFilter(color: Int) = setColorFilter(color, PorterDuff.Mode.SRC_IN)




/**
 * 资源 R.resource.  空情况下就隐藏
 **/

fun ImageView.setImageResourceOrBeGone(imageRes: Int?) {

    if (imageRes!=null){
        visible()
        setImageResource(imageRes)
    }else{
        gone()
    }

}
