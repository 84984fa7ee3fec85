/*
 * Loads the product price list, the payment details for a chosen product and the current user's
 * info through RetrofitClient, publishing the first two through LiveData fields. getPayInfo
 * expects a PriceBean, such as one taken from dataList.
 */
package com.zaltatec.teleprompter.vip

import androidx.lifecycle.MutableLiveData
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.api.RetrofitClient
import com.zaltatec.damulibrary.bean.PayBean
import com.zaltatec.damulibrary.bean.PriceBean
import com.zaltatec.damulibrary.bean.WechatUserBean
import com.zaltatec.damulibrary.ui.BaseViewModel

class VipViewModel : BaseViewModel() {
    val dataList = MutableLiveData<List<PriceBean>>(arrayListOf())
    val payInfo = MutableLiveData<PayBean>()
    val recommentPos = MutableLiveData<Int>()
    fun getList() {

        launch(block = {
            var temData = RetrofitClient.apiService.GetProductList().apiData() as List<PriceBean>
            dataList.value = temData
            // Remember the position of the first recommended product
            for (i in 0..temData.size - 1) {
                // Only the first product with recommend equal to 1 is taken, so recommend flags of
                // [0, 1, 1] give position 1; if none match, recommentPos is never set.
                if (temData.get(i).recommend == 1) {
                    recommentPos.value = i
                    break
                }
            }
        }, error = {

        })
    }

    /**
     * The product's id selects which payment details the server returns.
     */
    fun getPayInfo(bean: PriceBean) {
        launch(block = {
            payInfo.value = RetrofitClient.apiService.payIndex(bean.id).apiData() as PayBean
        }, error = {

        })
    }

    fun getUserInfo() {
        // The fetched user is not exposed as LiveData but handed to BaseConfig.reSetUserInfo.
        launch(block = {
            BaseConfig.reSetUserInfo(RetrofitClient.apiService.getUserInfo().apiData() as WechatUserBean)
        }, error = {

        })
    }
}
