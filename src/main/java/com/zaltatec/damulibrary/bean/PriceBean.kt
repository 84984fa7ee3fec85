/*
 * Holds one price option; price, old_price and product_days stay strings, and only recommend is an
 * Int.
 */
package com.zaltatec.damulibrary.bean

import java.io.Serializable

data class PriceBean(var id: String,
                     var product_name: String,
                     var product_days: String,
                     var price: String,
                     var old_price: String,
                     var remarks: String,
                     var recommend: Int) : Serializable
