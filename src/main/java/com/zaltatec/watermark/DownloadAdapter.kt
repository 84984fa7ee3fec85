package com.zaltatec.watermark

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.damulibrary.ext.toFileSize
import com.zaltatec.watermark.room.DownloadEntity
import java.io.File

class DownloadAdapter :
    BaseQuickAdapter<DownloadEntity, BaseViewHolder>(R.layout.water_item_download_video) {
    override fun convert(holder: BaseViewHolder, item: DownloadEntity) {
        // Rows with no local file show nothing, not a recycled holder's earlier item.
        if (!item.local_url.isNullOrEmpty()) {
            // Size is read from disk on each bind; a missing file gives length 0.
            val fileSize = File(item.local_url).length().toFileSize()
            val cover = holder.getView<ImageView>(R.id.iv_cover)
            Glide.with(cover).load(item.cover).into(cover)
            holder.setText(R.id.tv_title, item.desc)
                .setText(R.id.tv_size, fileSize)
        } else {
            // Clearing through Glide also cancels a load still running for the earlier item.
            val cover = holder.getView<ImageView>(R.id.iv_cover)
            Glide.with(cover).clear(cover)
            holder.setText(R.id.tv_title, "").setText(R.id.tv_size, "")
        }
    }
}
