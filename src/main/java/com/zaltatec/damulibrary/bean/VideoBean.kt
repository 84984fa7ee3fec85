/*
 * Pairs text with a fixed video_info (val); both classes are Serializable.
 */
package com.zaltatec.damulibrary.bean

import java.io.Serializable

data class VideoBean(var text: String,
                     val video_info:VideoInfo):Serializable
