/*
 * Shows a payment-result page under a titled header. The header's back arrow and the back-home
 * button both go through onBackPressed. On start, initData asks VipViewModel.getUserInfo for the
 * user's info, and initObserve registers no observers.
 */
package com.zaltatec.teleprompter.vip

import android.view.View

import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.teleprompter.databinding.ActivityPayresultBinding

class VipPayResultActivity : BaseVmActivity<ActivityPayresultBinding,VipViewModel>() {
    override fun initBinding(): ActivityPayresultBinding {
       return ActivityPayresultBinding.inflate(layoutInflater)
    }

    override fun getLightMode(): Boolean =  true

    override fun viewModelClass(): Class<VipViewModel> {
       return VipViewModel::class.java
    }

    override fun initView() {
        mBinding.inHead.tvHeadTitle.setText("支付结果")
        mBinding.inHead.tvHeadBack.setOnClickListener {
            onBackPressed()
        }

        mBinding.btnBackhome.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initObserve() {

    }

    override fun initData() {
        mViewModel.getUserInfo()
    }
}
