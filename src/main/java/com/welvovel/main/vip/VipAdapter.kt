/*
 * Shows price entries as list rows and highlights exactly one of them as selected. The index field
 * mPostion marks that row. convert compares each row's adapter position with it to set the check
 * mark and text colors. setCheckPos moves the mark and redraws the list.
 */
package com.welvovel.main.vip

import android.graphics.Paint
import android.widget.CheckedTextView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.damulibrary.bean.PriceBean
import com.zaltatec.teleprompter.R

class VipAdapter : BaseQuickAdapter<PriceBean, BaseViewHolder>(R.layout.item_price, null) {
    /**
     * Starts at 0, so the first row is highlighted until setCheckPos is called.
     */
    var mPostion = 0
    override fun convert(helper: BaseViewHolder, item: PriceBean) {
        helper.setText(R.id.tv_title, item.product_name)
            .setText(R.id.tv_price, "￥" + item.price)
            .setText(R.id.tv_info, item.remarks)

        helper.setGone(R.id.tv_info, (item.remarks.isNullOrEmpty()))

        helper.getView<TextView>(R.id.tv_price_old).run {
            // Assigning flags replaces every paint flag, so anti-aliasing must be re-enabled
            // afterwards.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
            paint.isAntiAlias = true  //抗锯齿
            text="￥ "+item.old_price
        }
        val ctv = helper.getView<CheckedTextView>(R.id.ctv)
        // Both branches set checked state and all colors because recycled row views keep state
        // from earlier rows.
        if (mPostion == helper.adapterPosition) {
            ctv.isChecked = true
            helper.setTextColor(R.id.tv_title, context.resources.getColor(R.color.damu_main))
                .setTextColor(R.id.tv_price, context.resources.getColor(R.color.damu_main))
                .setTextColor(R.id.tv_price_old, context.resources.getColor(R.color.damu_main))
        } else {
            ctv.isChecked = false
            helper.setTextColor(R.id.tv_title, context.resources.getColor(R.color.damu_black))
                .setTextColor(R.id.tv_price, context.resources.getColor(R.color.damu_black))
                .setTextColor(R.id.tv_price_old, context.resources.getColor(R.color.damu_black_second))
        }
    }

    fun setCheckPos(pos: Int) {
        mPostion = pos
        // A full refresh redraws both the previously checked row and the new one.
        notifyDataSetChanged()
    }
}
