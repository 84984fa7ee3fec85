/*
 * Holds one payment order's identifiers, nonce, timestamp and signature as strings; unlike the
 * other beans here, it is not Serializable.
 */
package com.zaltatec.damulibrary.bean

data class PayBean(var appId: String,
                   var mchId: String,
                   var productId: String,
                   var partnerId: String,
                   var prepay_id: String,
                   var order_no: String,
                   var nonceStr: String,
                   var timeStamp: String,
                   var paySign: String)
