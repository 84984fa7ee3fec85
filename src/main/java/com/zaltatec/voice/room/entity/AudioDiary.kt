/*
 * One audio_diary row keyed by uuid, holding a file path, text, creation time as number and
 * string, length in seconds and a selection flag.
 */
package com.zaltatec.voice.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/*
 * 实体类
 */
@Entity(tableName = "audio_diary")
data class AudioDiary(
    @PrimaryKey
    var uuid: String,//主键，使用uuid
    var file_path: String= "",//文件路径
    var file_content: String= "",//文件内容
    var created_time_long:Long =0L ,//创建时间
    var created_time: String= "",//创建时间
    var file_seconds:Int=0,//录音时长，秒数
    var checked: Boolean = false          //选中标记
) : Serializable {
    /**
     * Fills every field with an empty or zero default, uuid included.
     */
    constructor() : this("", "", "", 0L, "", 0, false)
}
