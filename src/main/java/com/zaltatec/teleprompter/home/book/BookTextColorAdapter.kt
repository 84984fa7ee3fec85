/*
 * Fills each list item's swatch with a color: the Int item goes through BaseConfig.getColor to get
 * a color resource.
 */
package com.zaltatec.teleprompter.home.book

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.teleprompter.R

class BookTextColorAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_color) {


    override fun convert(helper: BaseViewHolder, item: Int) {
        val mTextView = helper.getView<TextView>(R.id.imageview)
        // The layout's view must have a GradientDrawable background, or this cast throws.
        val drawable = mTextView.background as GradientDrawable
        drawable.setColor(context.resources.getColor(BaseConfig.getColor(item)))
    }

}
