/*
 * Bottom sheet that asks the user to confirm deleting a number of selected records. The count is
 * kept in the fragment arguments and read back when the tip text is filled in after the activity
 * is created. Each button closes the dialog before it calls the listener's onAction with 1 or 0,
 * and the listener may be null.
 */
package com.zaltatec.qrcode.history

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zaltatec.damulibrary.ext.toPx
import com.zaltatec.damulibrary.ui.AbsDialogFragment
import com.zaltatec.qrcode.R

class HistoryDeleteDialog() : AbsDialogFragment() {
    // Kept in the arguments, so the system can make the dialog again after a rotation.
    constructor(count: Int) : this() {
        arguments = bundleOf("count" to count)
    }

    /**
     * requireArguments throws if the dialog was made with the empty constructor and no arguments
     * were set; getInt gives 0 when the key is absent.
     */
    val count get() = requireArguments().getInt("count")

    override fun getLayoutId(): Int {
        return R.layout.qrcode_dialog_history_delete
    }

    override fun setWindowAttributes(window: Window?) {
        // The window must already exist here, because the non-null assertion throws otherwise.
        window!!.setWindowAnimations(main_menu_anim_style_bottom)
        val dialogParams = window.attributes;
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // The sheet's height is fixed at 270 run through toPx, and its width fills the screen.
        dialogParams.height = 270.toPx().toInt()
        dialogParams.gravity = Gravity.BOTTOM
        window.attributes = dialogParams
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<TextView>(R.id.tv_tips)!!.text =
            "Delete selected $count record"
        // 1 = confirmed, 0 = cancelled
        findViewById<Button>(R.id.btn_ok)!!.setOnClickListener {
            dismiss()
            mListener?.onAction(1, null)
        }
        findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener {
            dismiss()
            mListener?.onAction(0, null)
        }
    }
}
