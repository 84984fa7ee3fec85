package com.zaltatec.qrcode.create

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.qrcode.R

/** Nearby WiFi names for ChooseWifiDialog. */
class WifiAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.qrcode_item_wifi) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
    }
}
