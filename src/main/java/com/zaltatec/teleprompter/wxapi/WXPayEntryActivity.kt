/*
 * Receives WeChat pay callbacks and opens VipPayResultActivity for a pay response. The activity
 * itself sets no content and finishes straight after handleIntent.
 */
package com.zaltatec.teleprompter.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaltatec.teleprompter.vip.VipPayResultActivity

/**
 *  功能描述: 微信支付回调，打开支付结果页
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // The result page opens for any pay response, because errCode is not read here.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            startActivity(Intent(this, VipPayResultActivity::class.java))
        }
    }
}
