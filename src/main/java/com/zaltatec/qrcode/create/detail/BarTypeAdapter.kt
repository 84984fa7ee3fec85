/*
 * Supplies the rows of a barcode-format picker. Each row's title comes from its adapter position,
 * not from the Int item: two names when qr is true and seven when it is false. Only the row whose
 * position equals mPos gets a selected check icon.
 */
package com.zaltatec.qrcode.create.detail

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.qrcode.R

class BarTypeAdapter(val qr: Boolean, list: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.qrcode_item_bartype, list) {

    /**
     * Index of the selected row. Changing it updates the check marks only after the adapter is
     * notified and the rows rebind.
     */
    var mPos = 0

    override fun convert(holder: BaseViewHolder, item: Int) {
        val pos = holder.bindingAdapterPosition

        holder.setText(
            R.id.tv_title, when (qr) {
                true -> when (pos) {
                    0 -> "QR CODE"
                    1 -> "DATA_MATRIX"
                    else -> ""
                }
                false -> when (pos) {
                    0 -> "EAN_8"
                    1 -> "EAN_13"
                    2 -> "CODE_39"
                    3 -> "CODE_93"
                    4 -> "CODE_128"
                    5 -> "UPC_A"
                    6 -> "UPC_E"
                    else -> ""
                }
            }
        )

        // With mPos = 2 and qr false, only the CODE_39 row shows as checked.
        holder.getView<ImageView>(R.id.iv_check).isSelected = pos == mPos
    }
}
