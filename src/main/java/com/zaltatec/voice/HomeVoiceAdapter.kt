/*
 * Binds each AudioDiary row into the voice_item_home layout: its file_content becomes the title,
 * and its file_seconds, formatted by TimeFormatUtil.s2HMS, becomes the time text.
 */
package com.zaltatec.voice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.damulibrary.util.TimeFormatUtil
import com.zaltatec.voice.room.entity.AudioDiary

class HomeVoiceAdapter : BaseQuickAdapter<AudioDiary, BaseViewHolder>(R.layout.voice_item_home) {
    override fun convert(holder: BaseViewHolder, item: AudioDiary) {
        holder.setText(R.id.tv_title, item.file_content)
            .setText(R.id.tv_time, TimeFormatUtil.s2HMS(item.file_seconds))
    }
}
