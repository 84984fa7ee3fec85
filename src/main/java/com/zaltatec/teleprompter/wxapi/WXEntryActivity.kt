/*
 * Receives WeChat login callbacks: handleIntent hands the incoming intent to this handler, and a
 * successful auth response has its code posted on Bus under "login_wx". The activity sets no
 * content and finishes right after handling the intent.
 */
package com.zaltatec.teleprompter.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaltatec.damulibrary.util.bus.Bus

/**
 *  功能描述: 微信授权登录回调，把授权码发到 "login_wx"
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only a successful auth response is posted. Cancelled or denied auth and other response
        // types are dropped, and the type check runs before the cast.
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Bus.post("login_wx", (resp as SendAuth.Resp).code)
        }
    }
}
