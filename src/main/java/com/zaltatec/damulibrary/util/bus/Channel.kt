/*
 * Channel names shared by Bus.post and Bus.observe; a poster and an observer meet only when both
 * use the same constant, since the string value is the channel key.
 */
package com.zaltatec.damulibrary.util.bus

//支付回调
const val PAY_AL = "pay_ali"
const val PAY_WX = "pay_wx"
const val SHOW_FLOAT = "show_float"
const val SCROLL = "scroll"
const val LOGIN_WX = "login_wx"
const val USER_LOGIN_STATE_CHANGED = "user_login_state_changed"
/**
 * These keys use their own constant names as values.
 */
const val KEY_UPDATE_LOCATION = "KEY_UPDATE_LOCATION"
const val KEY_PUBLISH_LOCATION = "KEY_PUBLISH_LOCATION"
const val KEY_PUBLISH_SERVICE = "KEY_PUBLISH_SERVICE"
const val KEY_OPEN_SERVICE_DETAIL = "KEY_OPEN_SERVICE_DETAIL"
const val KEY_OPEN_SERVICE_DIALOG = "KEY_OPEN_SERVICE_DIALOG"
const val KEY_SEND_LOCATION = "KEY_SEND_LOCATION"
const val KEY_OPEN_USER_DETAIL = "KEY_OPEN_USER_DETAIL"
const val KEY_OPEN_RECRUIT_DETAIL = "KEY_OPEN_RECRUIT_DETAIL"
const val KEY_UPDATE_USER_SERVICE = "KEY_UPDATE_USER_SERVICE"

const val VIP_SKIP="vip_skip"//跳转vip页面
