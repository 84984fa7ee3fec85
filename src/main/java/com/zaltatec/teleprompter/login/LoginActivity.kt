/*
 * Runs a login screen that sends a WeChat authorization request only when the agreement box is
 * ticked, then waits for the outcome on two channels. The authorization code arrives as a String
 * on the "login_wx" bus topic and is passed to LoginViewModel.getWechatToken. A value on
 * loginResult closes this screen and opens MainActivity. The privacy dialog is shown on every
 * initView, and its answer is recorded in SettingsStore.firstLaunch.
 */
package com.zaltatec.teleprompter.login

import android.content.Intent
import com.zaltatec.damulibrary.listener.OnActionListener
import com.zaltatec.damulibrary.store.SettingsStore
import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.damulibrary.ui.PrivateConfirmDialogFragment
import com.zaltatec.damulibrary.util.GlideUtil
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.damulibrary.util.bus.Bus
import com.zaltatec.teleprompter.MainActivity
import com.zaltatec.teleprompter.databinding.ActivityLoginBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginActivity : BaseVmActivity<ActivityLoginBinding, LoginViewModel>() {
    override fun initBinding() = ActivityLoginBinding.inflate(layoutInflater)
    override fun viewModelClass() = LoginViewModel::class.java
    override fun initView() {
        GlideUtil.loadRoundAvatar(this, "", mBinding.ivLogo)
        mBinding.btnWechat.setOnClickListener {
            if (validatePermission()) {
                val api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true)
                //判断用户是否安装客户端
                if (!api.isWXAppInstalled) {
                    ToastUtil.show("您的设备未安装微信客户端！")
                } else {
                    // The SDK call only hands the request to the WeChat app, and the resulting
                    // code comes back later through the "login_wx" bus topic observed in
                    // initObserve.
                    val sendReq = SendAuth.Req()
                    sendReq.scope = "snsapi_userinfo"
                    sendReq.state = "wechat_sdk_demo_test"
                    api.sendReq(sendReq)
                }
            }
        }
        showPrivateDialog()
    }

    /**
     * 检查是否已同意用户协议和隐私政策
     */
    private fun validatePermission(): Boolean {
        if (mBinding.protocolpanel.isChecked()) {
            return true
        }
        ToastUtil.show("请先阅读并同意用户协议和隐私政策")
        return false
    }

    fun showPrivateDialog(){
        val dialog = PrivateConfirmDialogFragment()
        if (!dialog.isAdded) {
            dialog.show(supportFragmentManager, "JoinLiveDialogFragment")
        }
        // Action 0 sets firstLaunch to true and closes the login screen. Action 1 sets it to false
        // and leaves the screen open. Other action values are ignored.
        dialog.mListener = object : OnActionListener {
            override fun onAction(action: Int, vararg value: Any?) {
                when (action) {
                    0 -> {
                        SettingsStore.firstLaunch= true
                        finish()
                    }

                    1 -> {
                        SettingsStore.firstLaunch = false
                    }
                }
            }

        }
    }
    override fun initData() {

    }

    override fun initObserve() {
        //监听微信授权登录回调
        Bus.observe<String>("login_wx", this) {
            mViewModel.getWechatToken(it)
        }
        // getWechatToken sets true only after the whole token, profile and login chain succeeds. A
        // failure emits nothing, so the screen stays open for another try.
        mViewModel.loginResult.observe(this) {
            finish()
            startActivity(Intent(this,MainActivity::class.java))
        }
    }
    override fun getLightMode() = true
}
