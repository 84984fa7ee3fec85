/*
 * Confirmation dialog on AbsDialogFragment. The title and button string ids live in the arguments
 * and are read back when the views are filled. The window is 300 dp wide, wraps its height and
 * sits centred.
 */
package com.zaltatec.damulibrary.ui

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf

import com.zaltatec.damulibrary.R
import com.zaltatec.damulibrary.ext.toPx

/**
 * Asks to confirm: the confirm button reports action code 1, the cancel button 0.
 */
class ComfirmDialogFragment() : AbsDialogFragment() {
    // Kept in the arguments, so the system can make the dialog again after a rotation.
    constructor(positiveText: Int, cancelText: Int, title: Int) : this() {
        arguments = bundleOf("positiveText" to positiveText, "cancelText" to cancelText, "title" to title)
    }

    /**
     * requireArguments throws when no arguments were set, as with the bare constructor. A missing
     * key reads as 0.
     */
    val positiveText get() = requireArguments().getInt("positiveText")
    val cancelText get() = requireArguments().getInt("cancelText")
    val title get() = requireArguments().getInt("title")

    override fun getLayoutId(): Int {
        return R.layout.damu_dialog_common_confirm
    }

    override fun setWindowAttributes(window: Window?) {
        val lp = window!!.attributes
        // 300 dp converted to pixels for this screen.
        lp.width = 300.toPx().toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Views are looked up after the dialog's content exists. Each lookup is null-checked, so a
     * view missing from the layout is simply skipped.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(R.id.tv_title)?.text = getString(title)
        val tv_enter = findViewById<TextView>(R.id.tv_enter)
        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        tv_enter?.text = getString(positiveText)
        tv_cancel?.text = getString(cancelText)

        // The listener hears the code before dismiss, and a null listener just lets the dialog
        // close.
        tv_enter?.setOnClickListener {
            mListener?.onAction(1)
            dismiss()
        }
        tv_cancel?.setOnClickListener {
            mListener?.onAction(0)
            dismiss()
        }
    }
}
