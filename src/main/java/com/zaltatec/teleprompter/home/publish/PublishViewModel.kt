/*
 * Sends a script's title and body to apiService, choosing the addBook or upBook endpoint by
 * whether the activity stored a BookBean in mBean. Each request runs inside launch, toggles
 * submitting around the call, and on return publishes the server string to toastStr and sets
 * createResult, which closes the activity.
 */
package com.zaltatec.teleprompter.home.publish

import androidx.lifecycle.MutableLiveData

import com.zaltatec.damulibrary.api.RetrofitClient
import com.zaltatec.damulibrary.bean.BookBean
import com.zaltatec.damulibrary.ui.BaseViewModel

/**
 * 创建/修改台词
 *
 */
class PublishViewModel : BaseViewModel() {

    /**
     * Only ever set to true, so observers treat it as a completion signal, not a success value.
     */
    val createResult = MutableLiveData<Boolean>()

    /**
     * Null selects createNew. Non-null selects update with this bean's id.
     */
    var mBean: BookBean? = null

    /**
     * 创建或修改
     *
     * @param title
     * @param content
     */
    fun create(title: String, content: String) {
        if (mBean == null) {
            createNew(title, content)
        } else {
            update(title, content)
        }
    }


    /**
     * 提交创建台词
     *
     * @param title
     * @param content
     */
    fun createNew(
        title: String,
        content: String
    ) {
        launch({
            submitting.value = true
            val str =
                RetrofitClient.apiService.addBook(title, content).apiData<String>()
            submitting.value = false
            toastStr.value = str
            // createResult is written only after apiData returns in this block, so the activity
            // stays open if the second block runs instead.
            createResult.value = true
        }, {
            submitting.value = false
        })
    }

    /**
     * 提交修改台词
     *
     * @param title
     * @param content
     */
    fun update(
        title: String,
        content: String
    ) {
        launch({
            submitting.value = true
            val str =
                RetrofitClient.apiService.upBook(mBean!!.id, title, content).apiData<String>()
            submitting.value = false
            toastStr.value = str
            createResult.value = true
        }, {
            submitting.value = false
        })
    }

}
