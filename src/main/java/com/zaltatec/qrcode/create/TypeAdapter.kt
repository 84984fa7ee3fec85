/*
 * Binds each TypeInfo to a grid cell, showing typeIcon as the image and typeName as a
 * string-resource title, while item clicks are handled by whoever installs a listener.
 */
package com.zaltatec.qrcode.create

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.qrcode.R
import com.zaltatec.qrcode.TypeInfo

class TypeAdapter(list: MutableList<TypeInfo>) :
    BaseQuickAdapter<TypeInfo, BaseViewHolder>(R.layout.qrcode_item_qrtype,list){
    override fun convert(holder: BaseViewHolder, item: TypeInfo) {
        holder
            .setImageResource(R.id.iv_logo,item.typeIcon)
            .setText(R.id.tv_title,item.typeName)
    }


}
