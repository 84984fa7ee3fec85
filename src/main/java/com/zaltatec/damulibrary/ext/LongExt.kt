/*
 * Turns millisecond timestamps into strings using the date patterns from BaseConfig, with the
 * device's default locale and time zone. It also turns a byte count into a readable B, KB or M
 * size.
 */
package com.zaltatec.damulibrary.ext

import com.zaltatec.damulibrary.BaseConfig
import java.math.BigDecimal
import java.text.SimpleDateFormat

// 时间戳转 表达式
fun Long.formatBy() : String = SimpleDateFormat(BaseConfig.TIME_FORMAT).format(this)

// 天数
fun Long.formatDay() : String = SimpleDateFormat(BaseConfig.DATE_FORMAT).format(this)


// 展示年份
fun Long.formatYear(): String = SimpleDateFormat(BaseConfig.YEAR_FORMAT).format(this)


// 转换显示时间
fun Long.formatTime()  : String = SimpleDateFormat(BaseConfig.TIME_HM_FORMAT).format(this)

/*
转换文件大小
 */
fun Long.toFileSize() : String {
    var fileSize: String = "0KB"
    // Values under 1024, negatives included, print as plain bytes, e.g. 512 gives "512B".
    if (this < 1024L) {
        fileSize = "${this}B"
    } else if (this >= 1024){
        val fileSizeBD = BigDecimal(this)
        var compareBD: BigDecimal = BigDecimal(this)
        if (-1 == BigDecimal(1024).compareTo(compareBD) || BigDecimal(1024).compareTo(compareBD) == 0) {
            // At 1024 bytes or more, the count is divided once, rounding half up to two decimals,
            // e.g. 1536 gives "1.50KB".
            compareBD = fileSizeBD.divide(BigDecimal(1024), 2, BigDecimal.ROUND_HALF_UP)
            fileSize = "${compareBD}KB"
        }
        if (-1 == BigDecimal(1024).compareTo(compareBD) || BigDecimal(1024).compareTo(compareBD) == 0) {
            // If the rounded KB value is still at least 1024, it is divided again, e.g. 2097152
            // gives 2048.00KB and then "2.00M". 1048576 reaches exactly 1024 and gives "1.00M".
            compareBD = compareBD.divide(BigDecimal(1024), 2, BigDecimal.ROUND_HALF_UP)
            fileSize = "${compareBD}M"
        }
    }
    return fileSize
}
