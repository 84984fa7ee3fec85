/*
 * Binds each scanned-code record to a history row: type icon, display text and formatted time.
 * Toggling edit mode redraws every row so the selection markers appear or hide together.
 */
package com.zaltatec.qrcode.history

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.damulibrary.ext.formatBy
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.R
import com.zaltatec.qrcode.room.entity.ScanEntity

class ScanAdapter(list: MutableList<ScanEntity>) : BaseQuickAdapter<ScanEntity, BaseViewHolder>(R.layout.qrcode_item_history, list) {

    var mEditMode: Boolean = false
        set(value) {
            field = value
            // Rebinds all rows so convert reapplies the edit-mode visibility.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ScanEntity) {
        holder.setImageResource(R.id.iv_logo, QRConfig.getType(item.type).typeIcon)
            .setText(R.id.tv_title, QRConfig.getShowContent(item.content, item.format))
            .setText(R.id.tv_time, item.update_time.formatBy())
        holder.setGone(R.id.iv_favor, !item.collect)
        // The delete marker shows only in edit mode; its selected state mirrors item.checked.
        holder.setGone(R.id.iv_delete_all, !mEditMode)
        holder.getView<ImageView>(R.id.iv_delete_all).isSelected = item.checked
    }

}
