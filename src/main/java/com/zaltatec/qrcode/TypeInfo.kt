/*
 * Holds one creatable code type as an id plus name and icon resource ids; the companion constants
 * are the ids CreateFragment switches on.
 */
package com.zaltatec.qrcode

data class TypeInfo(
    val typeId: Int,
    val typeName: Int,
    val typeIcon: Int,
) {
    companion object {
        val TYPE_CLIPBOARD = 9
        val TYPE_TEXT = 10
        val TYPE_WEBSITE = 11
        val TYPE_WIFI = 12
        val TYPE_CONTACTS = 13
        val TYPE_TEL = 14
        val TYPE_EMAIL = 15
        val TYPE_SMS = 16
        val TYPE_CARD = 17
        val TYPE_BAR_CODE = 19
    }
}
