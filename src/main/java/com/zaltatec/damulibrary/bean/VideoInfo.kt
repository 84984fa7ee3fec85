/*
 * Holds a video's cover and URL strings, serialized within VideoBean.
 */
package com.zaltatec.damulibrary.bean

import java.io.Serializable

data class VideoInfo(var cover:String,
                     var video_url:String):Serializable
