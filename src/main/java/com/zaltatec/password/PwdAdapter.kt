/*
 * Binds each PwdEntity to a pwd_item_record row. The row shows the account with the password in
 * parentheses, the remark or a fixed placeholder when the remark is null or empty, and update_time
 * formatted by formatDay.
 */
package com.zaltatec.password

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.damulibrary.ext.formatDay
import com.zaltatec.password.room.entity.PwdEntity

class PwdAdapter : BaseQuickAdapter<PwdEntity, BaseViewHolder>(R.layout.pwd_item_record) {
    override fun convert(holder: BaseViewHolder, item: PwdEntity) {
        holder.setText(R.id.tv_title,"${item.account}(${item.pwd})")
            .setText(R.id.tv_content,if (!item.remark.isNullOrEmpty()) item.remark else "无备注")
            .setText(R.id.tv_time,item.update_time.formatDay())
    }
}
