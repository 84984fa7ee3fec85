/*
 * Shows the actions for a scanned card as a dialog pinned to the bottom of the screen, and reports
 * the user's choice to mListener as a numeric code through onAction before dismissing. The
 * "contacts" flag passed to the constructor is read back from the arguments when the views are
 * wired, and decides whether the note option is made visible.
 */
package com.zaltatec.qrcode.scan.result

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.zaltatec.damulibrary.ext.OnSingleClickListener
import com.zaltatec.damulibrary.ext.visible
import com.zaltatec.damulibrary.ui.AbsDialogFragment
import com.zaltatec.qrcode.R

class ChooseCardActionDialog() : AbsDialogFragment() {
    // Kept in the arguments, so the system can make the dialog again after a rotation.
    constructor(contacts: Boolean) : this() {
        arguments = bundleOf("contacts" to contacts)
    }

    /**
     * Throws if the dialog has no arguments, such as when built with the no-argument constructor
     * outside a system restore.
     */
    val contacts get() = requireArguments().getBoolean("contacts")

    override fun getLayoutId(): Int {
        return R.layout.qrcode_dialog_card_action_more
    }

    override fun setWindowAttributes(window: Window?) {
        // Throws if no window is given; the window then spans the full width, wraps its content's
        // height and sits at the bottom.
        window!!.setWindowAnimations(main_menu_anim_style_bottom)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    override fun canCancel(): Boolean {
        return true
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each tap sends its code, 0 for add, 1 for call, 2 for email and 4 for note, and then
        // dismisses. With no listener, the tap only dismisses.
        findViewById<View>(R.id.tv_add)!!.OnSingleClickListener {
            mListener?.onAction(0, null)
            dismiss()
        }
        findViewById<View>(R.id.tv_call)!!.OnSingleClickListener {
            mListener?.onAction(1, null)
            dismiss()
        }
        findViewById<View>(R.id.tv_email)!!.OnSingleClickListener {
            mListener?.onAction(2, null)
            dismiss()
        }
        findViewById<View>(R.id.tv_note)!!.OnSingleClickListener {
            mListener?.onAction(4, null)
            dismiss()
        }
        // The note action is only offered when the card is not from contacts
        if (!contacts) {
            // Nothing here hides the view when contacts is true, so its visibility in that case
            // comes from the layout.
            findViewById<View>(R.id.tv_note)!!.visible()
        }


    }
}
