package com.zaltatec.teleprompter

import androidx.lifecycle.MutableLiveData

import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.api.RetrofitClient
import com.zaltatec.damulibrary.bean.WechatUserBean
import com.zaltatec.damulibrary.ui.BaseViewModel
import com.zaltatec.teleprompter.function.FunctionEntity

class MainViewModel : BaseViewModel() {
    /**
     * Holds the latest user from loadUserInfo and stays unset until that call succeeds.
     */
    val userInfo = MutableLiveData<WechatUserBean>()
    val logOffInfo = MutableLiveData<Boolean>()

    /**
     * On failure the error block is empty, so logOffInfo never becomes true and the user stays
     * signed in.
     */
    fun logOff() {
        launch({
            // The text from apiData is shown as a toast before logOffInfo fires, so an observer
            // leaving the screen still gets the message.
            RetrofitClient.apiService.loginOut().apiData().let {
                toastStr.value = it
                logOffInfo.value = true
            }
        },{

        })
    }


    fun loadUserInfo() {
        launch({
            RetrofitClient.apiService.getUserInfo().apiData().let {
                // The shared user info is reset before the LiveData is set, so observers that read
                // BaseConfig see the new values.
                BaseConfig.reSetUserInfo(it)
                userInfo.value = it
            }
        },{

        })
    }

    /**
     * Builds a new list on every call; each entity pairs an id constant with its title string and
     * icon.
     */
    fun getAppList(): List<FunctionEntity> {
        val notebook = FunctionEntity(
            FunctionEntity.APP_NOTEBOOK,
            R.string.app_notebook,
            R.mipmap.ic_app_notebook
        )

        val voice = FunctionEntity(
            FunctionEntity.APP_VOICE_NOTE,
            R.string.app_voice_note,
            R.mipmap.ic_app_voicenote
        )

        val qrcode = FunctionEntity(
            FunctionEntity.APP_QRCODE,
            R.string.app_qrcode,
            R.mipmap.ic_app_qrcode
        )

        val calc = FunctionEntity(
            FunctionEntity.APP_CALC,
            R.string.app_calc,
            R.mipmap.ic_app_calc
        )

        val prompter = FunctionEntity(
            FunctionEntity.APP_PROMPTER,
            R.string.app_prompter,
            R.mipmap.ic_app_prompter
        )

        val poetry = FunctionEntity(
            FunctionEntity.APP_POETRY,
            R.string.app_poetry,
            R.mipmap.ic_app_poetry
        )

        val english = FunctionEntity(
            FunctionEntity.APP_ENGLISH,
            R.string.app_english,
            R.mipmap.ic_app_en
        )

        val pwd = FunctionEntity(
            FunctionEntity.APP_PASSWORD,
            R.string.app_pwd,
            R.mipmap.ic_app_pwd
        )

        val draw = FunctionEntity(
            FunctionEntity.APP_DRAW,
            R.string.app_draw,
            R.mipmap.ic_app_draw
        )

        val fileManager = FunctionEntity(
            FunctionEntity.APP_FILE_MANAGER,
            R.string.app_file_manager,
            R.mipmap.ic_app_file_manager
        )

        val flash = FunctionEntity(
            FunctionEntity.APP_FLASH,
            R.string.app_flash,
            R.mipmap.ic_app_flash
        )

        val watermark = FunctionEntity(
            FunctionEntity.APP_WATERMARK,
            R.string.app_watermark,
            R.mipmap.ic_app_watermark
        )

        // prompter, poetry, english and file manager are built but not shown
        return mutableListOf(watermark, qrcode, draw, notebook, voice, pwd, calc, flash)
    }
}
