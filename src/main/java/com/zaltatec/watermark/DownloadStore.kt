/*
 * Stores a most-recent-first list of VideoBean as Gson JSON in shared preferences file sp_download
 * under key download, read and rewritten whole on each save.
 */
package com.zaltatec.watermark

import com.zaltatec.damulibrary.BaseApp
import com.zaltatec.damulibrary.bean.VideoBean
import com.zaltatec.damulibrary.util.getSpValue
import com.zaltatec.damulibrary.util.putSpValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object DownloadStore {
    /**
     * 存储键值
     */
    private const val KEY_SEARCH_HISTORY = "download"

    private const val SP_SEARCH_HISTORY = "sp_download"

    /**
     * 序列化
     */
    private val mGson: Gson by lazy { Gson() }

    /**
     * 获取搜索历史
     */
    fun getSearchHistory(): MutableList<VideoBean> {
        val json = BaseApp.instance.getSpValue(KEY_SEARCH_HISTORY, "", SP_SEARCH_HISTORY)
        // An empty stored string gives a new empty list without parsing.
        return if (json.isEmpty()) mutableListOf<VideoBean>()
        else mGson.fromJson(
            json,
            object : TypeToken<List<VideoBean>>() {}.type
        )
    }

    /**
     * 存储搜索记录
     */
    fun saveSearchHistory(video: VideoBean) {
        val searchHistory = getSearchHistory()
        // Dropping an equal entry first keeps one copy per video, so saving B to [A, B] gives [B,
        // A].
        if (searchHistory.contains(video)) searchHistory.remove(video)
        searchHistory.add(0, video)
        // The list has no size cap, so every distinct video saved stays.
        val s = mGson.toJson(searchHistory)
        BaseApp.instance.putSpValue(KEY_SEARCH_HISTORY, s, SP_SEARCH_HISTORY)
    }

}
