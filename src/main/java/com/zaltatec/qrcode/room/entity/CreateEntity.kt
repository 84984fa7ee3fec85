/*
 * Stores one generated code: its content, barcode format, colors, logo and four optional side
 * texts with their colors. The row is keyed by uuid; checked is UI-only selection state and is not
 * persisted.
 */
package com.zaltatec.qrcode.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.zxing.BarcodeFormat
import java.io.Serializable

@Entity
data class CreateEntity (
    @PrimaryKey
    var uuid: String = "",
    var type: Int = 0,
    var content: String = "",
    var format: Int = BarcodeFormat.QR_CODE.ordinal,
    var update_time: Long = System.currentTimeMillis(),
    var foreground: Int = 0,
    var background: Int = 0,
    var logo: Int = 0,
    var logourl: String = "",
    var left_text: String = "",
    var left_color: Int = 0,
    var right_text: String = "",
    var right_color: Int = 0,
    var up_text: String = "",
    var up_color: Int = 0,
    var down_text: String = "",
    var down_color: Int = 0,
    var collect: Boolean = false,
    @Ignore
    var checked: Boolean = false
) : Serializable {

    /**
     * True if any side text is non-empty, e.g. only right_text set gives true.
     */
    fun hasText(): Boolean {
        return (up_text.length > 0 || down_text.length > 0
                || left_text.length > 0 || right_text.length > 0)
    }

}
