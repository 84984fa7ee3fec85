/*
 * Binds each function entry to a grid cell: its icon resource goes into iv_logo and its name
 * string resource goes into tv_title.
 */
package com.zaltatec.teleprompter.function

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.teleprompter.R

class FunctionAdapter(val showFavor: Boolean = false) :
    BaseQuickAdapter<FunctionEntity, BaseViewHolder>(R.layout.item_function) {
    override fun convert(holder: BaseViewHolder, item: FunctionEntity) {
        holder.setImageResource(R.id.iv_logo, item.appIcon)
            .setText(R.id.tv_title,item.appName)
    }
}
