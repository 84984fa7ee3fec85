/*
 * Shows one color swatch per int in the list, coloring each card through QRConfig from the palette
 * chosen by type, and checks only the row at mPos.
 */
package com.zaltatec.qrcode.beauty

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.R

class ForegroundColorAdapter(val type: Int, list: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.qrcode_item_color, list) {

    /**
     * Index of the checked row; setting it redraws every row so the old check hides and the new
     * one shows.
     */
    var mPos = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: Int) {
        val cardView: CardView = helper.getView(R.id.cardview)
        // type 0 uses foreground colors, 1 background, 2 text; any other value leaves the card
        // color unset.
        when (type) {
            0 ->
                cardView.setCardBackgroundColor(context.resources.getColor(QRConfig.getForegroundColor(item)))
            2 ->
                cardView.setCardBackgroundColor(context.resources.getColor(QRConfig.getTextColor(item)))
            1 ->
                cardView.setCardBackgroundColor(context.resources.getColor(QRConfig.getBackgroundColor(item)))
        }
        helper.setGone(R.id.iv_check, helper.bindingAdapterPosition != mPos)
    }
}
