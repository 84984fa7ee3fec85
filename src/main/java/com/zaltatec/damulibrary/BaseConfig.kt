/*
 * Holds shared format patterns, a colour palette and the signed-in user. The user is stored as
 * Gson JSON under one preferences key, and every check decodes it afresh. isLogin, isVIP and
 * getAvatar therefore follow whatever reSetUserInfo or clearUserInfo last stored.
 */
package com.zaltatec.damulibrary

import com.google.gson.Gson
import com.zaltatec.damulibrary.bean.WechatUserBean
import com.zaltatec.damulibrary.util.getSpValue
import com.zaltatec.damulibrary.util.putSpValue
import com.zaltatec.damulibrary.util.removeSpValue

/**
 * App-wide constants and the signed-in user, kept in preferences across restarts.
 */
object BaseConfig {
    const val AUTHORITY = "com.zaltatec.teleprompter.fileprovider"

    const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val DATE_FORMAT = "yyyy-MM-dd"
    const val YEAR_FORMAT = "yyyy"
    const val TIME_HM_FORMAT = "HH:mm"

    private const val KEY_USER_INFO = "key_user_info"

    /**
     * The colours a script's text and background can take (the palette damu_color0..14);
     * settings store the index.
     */
    val colors = listOf(
        R.color.damu_color0, R.color.damu_color1, R.color.damu_color2, R.color.damu_color3,
        R.color.damu_color4, R.color.damu_color5, R.color.damu_color6, R.color.damu_color7,
        R.color.damu_color8, R.color.damu_color9, R.color.damu_color10, R.color.damu_color11,
        R.color.damu_color12, R.color.damu_color13, R.color.damu_color14
    )

    /**
     * index must be 0 to 14, because the list has fifteen entries; any other index throws
     * IndexOutOfBoundsException.
     */
    fun getColor(index: Int): Int = colors[index]

    fun getUserInfo(): WechatUserBean? {
        val json = getSpValue(BaseApp.instance, KEY_USER_INFO, "")
        // Nothing stored means signed out, so the result is null.
        return if (json.isEmpty()) null else Gson().fromJson(json, WechatUserBean::class.java)
    }

    fun reSetUserInfo(user: WechatUserBean) {
        putSpValue(BaseApp.instance, KEY_USER_INFO, Gson().toJson(user))
    }

    fun clearUserInfo() {
        removeSpValue(BaseApp.instance, KEY_USER_INFO)
    }

    fun isLogin(): Boolean = getUserInfo() != null

    /**
     * Only is_vip equal to 1 counts; a signed-out user is never VIP.
     */
    fun isVIP(): Boolean = getUserInfo()?.is_vip == 1

    /**
     * Gives an empty string when signed out or when the avatar field is null.
     */
    fun getAvatar(): String = getUserInfo()?.headimgurl ?: ""
}
