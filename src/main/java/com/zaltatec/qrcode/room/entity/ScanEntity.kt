package com.zaltatec.qrcode.room.entity

import com.zaltatec.qrcode.TypeInfo
import com.google.zxing.BarcodeFormat
import java.io.Serializable

/**
 * format stores the ZXing BarcodeFormat ordinal, so reordering that enum would change how saved
 * rows decode; Serializable lets the whole entity travel in an Intent or Bundle.
 */
data class ScanEntity(
    var uuid: String = "",
    var content: String = "",
    var format: Int = BarcodeFormat.QR_CODE.ordinal,// code format
    var type: Int = TypeInfo.TYPE_TEXT,// content type
    var update_time: Long = System.currentTimeMillis(),// update time
    var collect: Boolean = false,
    var checked: Boolean = false,
) : Serializable
