/*
 * Provides a FrameLayout that only inflates the tip layout into itself. Each of the three
 * constructors calls initialize, so the public mBinding is set before the view can be used.
 */
package com.zaltatec.watermark

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaltatec.watermark.databinding.WaterViewWatermarkTipBinding

class WatermarkTipView:FrameLayout {
    private lateinit var mContext:Context;
    /**
     * It is public so owners can reach the tip layout's views.
     */
    lateinit var mBinding:WaterViewWatermarkTipBinding;
    constructor(context: Context): super(context){
        initialize(context)
    }
    constructor(context: Context,attrs: AttributeSet?): super(context,attrs){
        initialize(context)
    }
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int): super(context,attrs,defStyleAttr){
        initialize(context)
    }
    private fun initialize(context: Context) {
        mContext = context;
        mBinding = WaterViewWatermarkTipBinding.inflate(LayoutInflater.from(context),this,true)
    }

}
