package com.zaltatec.damulibrary.util

// 各种 Key 及常量。

/**登录过期 */
const val LOGIN_EXPIRED = "login_expired"
