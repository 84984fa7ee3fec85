/*
 * Holds one user record as mutable, Serializable fields.
 */
package com.zaltatec.damulibrary.bean

import java.io.Serializable

data class WechatUserBean(

	var id: String,

	var unionid: String,

	var openid: String,

	var nickname: String,

	var headimgurl: String,

	var is_vip: Int,

	var vip_endtime: String,
	var vip_type: Int,
	var status: Int,
	var integral: String
): Serializable {
	/**
	 * Plain vals, not const, so Java reads them through Companion getters.
	 */
	companion object{
		val VIP_NORMAL=1
		val VIP_GIVEN=2
		val VIP_FOREVER=3
		val VIP_NONE=9
	}
}
