/*
 * Lists logo choices as images resolved from each int through QRConfig.getLogoResource, showing
 * the check icon only on the row at mPos.
 */
package com.zaltatec.qrcode.beauty

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.R

class LogoAdapter(list: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.qrcode_item_logo, list) {
    /**
     * Setting this redraws all rows, which moves the check to the new index.
     */
    var mPos = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.getView<ImageView>(R.id.cardview).setImageResource(QRConfig.getLogoResource(item))
        helper.setGone(R.id.iv_check, helper.bindingAdapterPosition != mPos)
    }

}
