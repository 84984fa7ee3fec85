/*
 * Binds each row of the created-code history list. The icon comes from the entry's type and the
 * title from its content and format. The update time is formatted for display. The iv_favor icon
 * shows only when collect is true. The check icon shows only in edit mode, and it is selected when
 * the entry is checked.
 */
package com.zaltatec.qrcode.history

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.damulibrary.ext.formatBy
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.R
import com.zaltatec.qrcode.room.entity.CreateEntity

class HistoryAdapter(list: MutableList<CreateEntity>) :
    BaseQuickAdapter<CreateEntity, BaseViewHolder>(R.layout.qrcode_item_history, list) {
    /**
     * Setting this redraws every row, so all check icons appear or disappear at once.
     */
    var mEditMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: CreateEntity) {
        val type = QRConfig.getType(item.type)
        holder.setImageResource(R.id.iv_logo, type.typeIcon)
        holder.setText(
                R.id.tv_title,
                QRConfig.getShowContent(item.content, item.format)
            )
            .setText(R.id.tv_time, item.update_time.formatBy())
        holder.setGone(R.id.iv_favor, !item.collect)
        holder.setGone(R.id.iv_delete_all, !mEditMode)
        holder.getView<ImageView>(R.id.iv_delete_all).isSelected = item.checked
    }


}
