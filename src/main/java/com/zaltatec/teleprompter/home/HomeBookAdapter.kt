/*
 * Renders each BookBean as a home-list row with its title, content, creation time and character
 * count. LoadMoreModule adds the adapter library's load-more support.
 */
package com.zaltatec.teleprompter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.damulibrary.bean.BookBean
import com.zaltatec.teleprompter.R

class HomeBookAdapter : BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.item_home_book),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: BookBean) {
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time, item.create_time)
            .setText(R.id.tv_count, "共 ${item.content.length} 字")
    }
}
