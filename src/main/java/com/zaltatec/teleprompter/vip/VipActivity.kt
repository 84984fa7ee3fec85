/*
 * Lists the membership products, tracks which one is checked and, on pay, asks VipViewModel for
 * payment data for that item. It then sends that data to the WeChat SDK as a PayReq. initData's
 * getList feeds the dataList and recommentPos observers, which fill the adapter and preselect an
 * item. WXPayEntryActivity handles the pay response.
 */
package com.zaltatec.teleprompter.vip

import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvovel.main.vip.VipAdapter
import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.teleprompter.databinding.ActivityVipBinding

/**
 *  功能描述: 开通会员，选择商品后通过微信支付下单
 */
class VipActivity : BaseVmActivity<ActivityVipBinding, VipViewModel>() {

    private val mAdapter = VipAdapter()

    override fun initBinding() = ActivityVipBinding.inflate(layoutInflater)

    override fun viewModelClass() = VipViewModel::class.java

    override fun getLightMode() = true

    override fun initView() {
        mBinding.inHead.tvHeadTitle.text = "开通会员"
        mBinding.inHead.tvHeadBack.setOnClickListener { onBackPressed() }
        mBinding.listview.layoutManager = LinearLayoutManager(this)
        mBinding.listview.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position -> mAdapter.setCheckPos(position) }
        mBinding.btnPay.setOnClickListener {
            // The empty check keeps getItem from running on an empty list. mPostion is whichever
            // position the adapter last checked, by a tap or by recommentPos.
            if (mAdapter.data.isNotEmpty()) {
                mViewModel.getPayInfo(mAdapter.getItem(mAdapter.mPostion))
            }
        }
    }

    override fun initObserve() {
        mViewModel.dataList.observe(this) { mAdapter.setList(it) }
        mViewModel.recommentPos.observe(this) { mAdapter.setCheckPos(it) }
        mViewModel.payInfo.observe(this) {
            val req = PayReq()
            req.appId = it.appId
            req.partnerId = it.partnerId
            req.prepayId = it.prepay_id
            req.packageValue = "Sign=WXPay"
            req.nonceStr = it.nonceStr
            req.timeStamp = it.timeStamp
            req.sign = it.paySign
            req.extData = it.order_no
            // A new API object is created for each payment with the appId from the pay data;
            // extData carries order_no along with the request.
            WXAPIFactory.createWXAPI(this, it.appId, true).sendReq(req)
        }
    }

    override fun initData() {
        mViewModel.getList()
    }
}
