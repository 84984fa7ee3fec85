/*
 * Performs the server side of WeChat login as one coroutine chain. It exchanges the code for a
 * token, fetches the WeChat profile with it, then logs in to the app's API with that profile and
 * stores the returned user in BaseConfig.
 */
package com.zaltatec.teleprompter.login

import androidx.lifecycle.MutableLiveData
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.api.RetrofitClient
import com.zaltatec.damulibrary.ui.BaseViewModel

class LoginViewModel : BaseViewModel() {
    val loginResult = MutableLiveData<Boolean>()
    var total = 0


    /**
     * 微信授权登录
     */
    fun getWechatToken(code: String) {
        launch({
            submitting.value = true
            val result = RetrofitClient.apiService.getWeChatToken(code)
            val userResult =
                RetrofitClient.apiService.getWeChatInfo(result.access_token, result.openid)
            val user = RetrofitClient.apiService.login(
                userResult.unionid,
                userResult.openid,
                userResult.nickname,
                userResult.headimgurl
            ).apiData()
            BaseConfig.reSetUserInfo(user)
            submitting.value = false
            loginResult.value = true
        }, {
            submitting.value = false
        })
    }
}
