package com.zaltatec.qrcode

//名片
data class CardBean(
    var name: String,
    var email: String,
    var tel: String,
    var address: String,
    var birthday: String,
    var org: String,
    var note: String
)
