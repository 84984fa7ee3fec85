/*
 * Shows the setpanel layout as a bottom sheet that spans the full width and has a height of 400
 * passed through toPx, and hands the constructor's listener to that panel once the activity is
 * created.
 */
package com.zaltatec.teleprompter.home.book

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.zaltatec.damulibrary.ext.toPx
import com.zaltatec.damulibrary.ui.AbsDialogFragment
import com.zaltatec.teleprompter.R

// The listener can't be kept over a rotation: a sheet the system makes again has none.
class BookSetDialogFragment(val listener: BookSetPanel.OnActionListener? = null) : AbsDialogFragment() {


    override fun setWindowAttributes(window: Window?) {
        // A null window throws here.
        val attributes = window!!.attributes
        window.setWindowAnimations(main_menu_anim_style_bottom)
        // The sheet spans the full screen width.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height =  400.toPx().toInt()
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }


    override fun canCancel(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bookset
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (findViewById(R.id.setpanel) as BookSetPanel?)?.apply {
            // With no listener, or with no setpanel view found, the panel is left without a
            // listener.
            listener?.let { setListener(it) }
        }

    }


}
