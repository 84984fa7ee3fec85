/*
 * Bottom sheet dialog that offers four actions and reports the tapped one to mListener as an index
 * through onAction, then dismisses itself. The ids map as tv_amazon 0, tv_ebay 1, tv_walmart 2 and
 * tv_google 3. The base class takes the layout from getLayoutId and the window setup from
 * setWindowAttributes.
 */
package com.zaltatec.qrcode.scan

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.zaltatec.damulibrary.ext.OnSingleClickListener
import com.zaltatec.damulibrary.ui.AbsDialogFragment
import com.zaltatec.qrcode.R

class ChooseBarActionDialog : AbsDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.qrcode_dialog_bar_action_more
    }

    /**
     * The window is force-unwrapped, so this needs a non-null window; it spans the full width,
     * wraps its height and sits at the bottom.
     */
    override fun setWindowAttributes(window: Window?) {
        // 设置窗口动画
        window!!.setWindowAnimations(main_menu_anim_style_bottom)
        // 设置窗口位置，在底部
        val p = window.attributes
        p.width = WindowManager.LayoutParams.MATCH_PARENT
        p.height = WindowManager.LayoutParams.WRAP_CONTENT
        p.gravity = Gravity.BOTTOM
        window.attributes = p
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each lookup is force-unwrapped, so all four ids must exist in the layout; with a null
        // mListener a tap only dismisses.
        findViewById<View>(R.id.tv_amazon)!!.OnSingleClickListener {
            mListener?.onAction(0, null)
            dismiss()
        }
        findViewById<View>(R.id.tv_ebay)!!.OnSingleClickListener {
            mListener?.onAction(1, null)
            dismiss()
        }
        findViewById<View>(R.id.tv_walmart)!!.OnSingleClickListener {
            mListener?.onAction(2, null)
            dismiss()
        }
        findViewById<View>(R.id.tv_google)!!.OnSingleClickListener {
            mListener?.onAction(3, null)
            dismiss()
        }
    }

    override fun canCancel(): Boolean {
        return true
    }
}
