package com.zaltatec.watermark.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 描述：下载记录
 */
@Entity(tableName = "t_download")
data class DownloadEntity(
    @PrimaryKey
    var uuid: String,
    var cover: String = "",
    var remote_url: String = "",
    var local_url: String = "",
    var desc: String = "",
    var created_time_long: Long = 0L
)
