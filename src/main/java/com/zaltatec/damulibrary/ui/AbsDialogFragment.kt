/*
 * Base dialog fragment that inflates the subclass's layout into a plain Dialog themed by
 * dialogStyle, then lets the subclass size and place the window through setWindowAttributes.
 * canCancel controls both back-button and outside-touch dismissal. mListener is set by hosts such
 * as AbsActivity.showVipDialog.
 */
package com.zaltatec.damulibrary.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.zaltatec.damulibrary.R
import com.zaltatec.damulibrary.listener.OnActionListener
import java.lang.ref.WeakReference

abstract class AbsDialogFragment : DialogFragment() {

    protected lateinit var mRootView: View

    //点击外部是否可以取消正在弹窗
    protected abstract fun canCancel(): Boolean

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * Subclasses may reassign this before the dialog is created to change its theme.
     */
    protected var dialogStyle = R.style.damu_theme_dialog
    protected val main_menu_anim_style_bottom = R.style.damu_theme_dialog_animstyle_bottom

    var mListener: OnActionListener? = null
    protected var mContext: Context? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mContext = WeakReference(getActivity()).get()
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
        // The fragment must be attached to an activity here; with no activity, the !! throws.
        val dialog = Dialog(mContext!!, dialogStyle)
        dialog.setContentView(mRootView)
        dialog.setCancelable(canCancel())
        dialog.setCanceledOnTouchOutside(canCancel())
        val window = dialog.window
        setWindowAttributes(window)
        return dialog
    }

    protected abstract fun setWindowAttributes(window: Window?)

    /**
     * Only valid after onCreateDialog has inflated mRootView; an earlier call throws on the
     * uninitialized lateinit.
     */
    fun <T : View?> findViewById(id: Int): T? {
        return mRootView.findViewById(id)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog if it is still showing when the fragment is destroyed.
        if (getDialog() != null && getDialog()!!.isShowing()) {
            getDialog()!!.dismiss()
        }
    }
}
