/*
 * Shows a small centered loading box, 100 by 100 dp, that the user cannot dismiss through
 * canCancel. Callers set the message with show(), which stores the resource id, sets whether the
 * dialog can be cancelled and then shows it under a fixed tag. onStart copies that id into the
 * message view.
 */
package com.zaltatec.damulibrary.ui

import android.view.Gravity
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.zaltatec.damulibrary.R
import com.just.agentweb.AgentWebUtils

/**
 * 加载对话框。
 * 可以使用[newInstance]方法来创建 [ProgressDialogFragment] 实例，
 * 然后使用[show]方法中自行进行显示设置。
 */
class ProgressDialogFragment : AbsDialogFragment() {
    /**
     * Null keeps the text from the layout, because onStart then sets nothing.
     */
    private var messageResId: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.damu_fragment_progress_dialog
    }

    override fun setWindowAttributes(window: Window?) {
        val params = window!!.attributes
        params.width = AgentWebUtils.dp2px(mContext, 100F)
        params.height = AgentWebUtils.dp2px(mContext, 100F)
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog becomes visible, so the message is set again after the
        // fragment is restored.
        messageResId?.let { findViewById<TextView>(R.id.tvMessage)?.setText(it) }
    }

    companion object {
        fun newInstance(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }
    }

    fun show(fragmentManager: FragmentManager, messageResId: Int, isCancelable: Boolean = false) {
        this.messageResId = messageResId
        setCancelable(isCancelable)
        // Uses one fixed tag for every instance, so a second show adds another fragment under the
        // same tag.
        show(fragmentManager, "progressDialogFragment")
    }
}
