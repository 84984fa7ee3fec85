/*
 * Binds one note row inside a HomeAdapter group. The row title is at most the first ten characters
 * of the content, and the first match of the search text in that title is shown in red. The second
 * line joins the formatted update day and the full content. The divider is hidden on the last row.
 */
package com.zaltatec.notebook

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.damulibrary.ext.formatDay
import com.zaltatec.damulibrary.util.LogUtil
import com.zaltatec.notebook.room.entity.NoteEntity

class NoteAdapter(val searchtext:String,list: MutableList<NoteEntity>) :
    BaseQuickAdapter<NoteEntity, BaseViewHolder>(R.layout.note_item_note, list) {

    override fun convert(holder: BaseViewHolder, item: NoteEntity) {

        // Titles are cut at ten characters, so a 23-character note "Shopping list for today"
        // becomes "Shopping l". A search for "list" then finds no match and nothing is
        // highlighted.
        val title = if (item.content.isEmpty()) {
            ""
        } else if (item.content.length > 10) {
            item.content.substring(0, 10)
        } else {
            item.content
        }

        //获取位置
        if (searchtext.length > 0 && title.contains(searchtext)) {
            // Only the first match gets the span: title "abcabc" with search "bc" colours
            // characters 1 to 3.
            val index = title.indexOf(searchtext)
            //设置高亮
            LogUtil.show("index:" + index)
            val spannable = SpannableString(title)
            spannable.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.damu_color_red)),
                index,
                index + searchtext.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            holder.setText(R.id.tv_title, spannable)
        } else {
            holder.setText(R.id.tv_title, title)
        }


        holder.setText(R.id.tv_content, item.update_time.formatDay() + "  " + item.content)
        //处理最后一条判断条件
        if (holder.bindingAdapterPosition == (data.size - 1)) {
            holder.setGone(R.id.line, true)
        } else {
            holder.setGone(R.id.line, false)
        }
    }


}
