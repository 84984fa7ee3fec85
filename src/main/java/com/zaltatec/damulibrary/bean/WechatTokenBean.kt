/*
 * Holds one token response as mutable fields; Serializable, so Java serialization can write an
 * instance whole.
 */
package com.zaltatec.damulibrary.bean

import java.io.Serializable

data class WechatTokenBean(

	var access_token: String,

	var expires_in: String,

	var refresh_token: String,

	var openid: String,

	var scope: String,

	var unionid: String,

	var errcode: String,

	var errmsg: Any
): Serializable
