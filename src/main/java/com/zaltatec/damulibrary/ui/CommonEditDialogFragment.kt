/*
 * Shows a centered, fixed-size dialog with one text field and two buttons, whose labels and hint
 * come from string resource ids stored in the fragment arguments. Confirm passes action 1 and the
 * typed text to mListener, but only when the text is not empty; otherwise it shows a toast and the
 * dialog stays open. Cancel passes action 0 and an empty string. Both buttons then dismiss the
 * dialog.
 */
package com.zaltatec.damulibrary.ui

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf

import com.zaltatec.damulibrary.R
import com.zaltatec.damulibrary.ext.toPx
import com.zaltatec.damulibrary.util.ToastUtil

class CommonEditDialogFragment() : AbsDialogFragment() {
    // Kept in the arguments, so the system can make the dialog again after a rotation.
    constructor(positiveText: Int, cancelText: Int, hint: Int) : this() {
        arguments = bundleOf("positiveText" to positiveText, "cancelText" to cancelText, "hint" to hint)
    }

    /**
     * Each getter reads the arguments on every access; requireArguments throws if no arguments
     * Bundle was set, as happens when only the no-argument constructor is used.
     */
    val positiveText get() = requireArguments().getInt("positiveText")
    val cancelText get() = requireArguments().getInt("cancelText")
    val hint get() = requireArguments().getInt("hint")

    override fun getLayoutId(): Int {
        return R.layout.damu_dialog_common_edit
    }

    override fun setWindowAttributes(window: Window?) {
        val lp = window!!.attributes
        // Width and height are fixed sizes, so long hints or labels must fit a 320 by 200 box.
        lp.width = 320.toPx().toInt()
        lp.height = 200.toPx().toInt()

        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        var et_content = findViewById<EditText>(R.id.et_content)
        var tv_enter = findViewById<TextView>(R.id.tv_enter)
        var tv_cancel = findViewById<TextView>(R.id.tv_cancel)


        et_content?.hint = getString(hint)
        tv_enter?.text = getString(positiveText)
        tv_cancel?.text = getString(cancelText)

        tv_enter?.setOnClickListener {
            val contentStr = et_content!!.text.toString()
            // The text is never null here, so only "" is rejected; a text of spaces alone passes.
            if (contentStr.isNullOrEmpty()) {
                ToastUtil.show("请输入备注信息")
                return@setOnClickListener
            }
            mListener?.onAction(1, contentStr)
            dismiss()
        }
        tv_cancel?.setOnClickListener {
            mListener?.onAction(0, "")
            dismiss()
        }

    }
}
