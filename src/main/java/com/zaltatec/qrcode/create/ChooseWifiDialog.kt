/*
 * Bottom-anchored dialog that lists the strings WifiUtil.getAroundWifiDeviceInfo returns and hands
 * the tapped one to the listener before closing.
 */
package com.zaltatec.qrcode.create

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltatec.damulibrary.ext.toPx
import com.zaltatec.damulibrary.ui.AbsDialogFragment
import com.zaltatec.qrcode.R

class ChooseWifiDialog : AbsDialogFragment() {
    lateinit var mListView: RecyclerView

    override fun canCancel(): Boolean = true

    override fun getLayoutId(): Int = R.layout.qrcode_dialog_user_action_more

    override fun setWindowAttributes(window: Window?) {
        // window is force-unwrapped, so this requires the dialog to have a window when called.
        window!!.setWindowAnimations(main_menu_anim_style_bottom)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Height is fixed at 400 converted through toPx, not sized to the list content.
        lp.height = 400.toPx().toInt()
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mListView = findViewById<RecyclerView>(R.id.rv_wifi)!!
        mListView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = WifiAdapter()
        // The tapped string goes to mListener.onAction with code 1, then the dialog closes; with
        // no listener only the dismiss happens.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as String
            mListener?.onAction(1, data)
            dismiss()
        }
        mListView.adapter = adapter
        // Items are loaded after the adapter is attached, in one call when the dialog's activity
        // is created.
        adapter.setList(WifiUtil(requireContext()).getAroundWifiDeviceInfo())
    }
}
