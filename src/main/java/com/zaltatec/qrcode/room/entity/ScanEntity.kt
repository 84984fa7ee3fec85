/*
 * Room table row for one scan, keyed by uuid, holding the decoded text, barcode format ordinal,
 * content type, update time and a collect flag.
 */
package com.zaltatec.qrcode.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zaltatec.qrcode.TypeInfo
import com.google.zxing.BarcodeFormat
import java.io.Serializable

@Entity
data class ScanEntity(
    @PrimaryKey
    var uuid: String = "",
    var content: String = "",
    var format: Int = BarcodeFormat.QR_CODE.ordinal,// code format
    var type: Int = TypeInfo.TYPE_TEXT,// content type
    var update_time: Long = System.currentTimeMillis(),// update time
    var collect: Boolean = false,
    @Ignore
    var checked: Boolean = false,
) : Serializable
