/*
 * Drives a paged list: refresh reloads from the first page and replaces dataList, while loadMore
 * fetches the next page and appends to it. Both publish their progress through LiveData.
 * Subclasses supply getData, which runs after mPage has been set, so it can read the page to
 * fetch. onData and onRefresh are optional hooks.
 */
package com.zaltatec.teleprompter.base

import androidx.lifecycle.MutableLiveData
import com.zaltatec.damulibrary.api.ApiResult
import com.zaltatec.damulibrary.ui.BaseViewModel

/**
 * 列表刷新基类
 */
abstract class BaseRefreshViewModel<T> : BaseViewModel() {

    /**
     * Holds a mutable list from the start, because loadMore casts this value to MutableList and
     * appends to it in place.
     */
    val dataList = MutableLiveData<List<T>>(mutableListOf())
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    val refreshStatus = MutableLiveData<Boolean>()
    val reloadStatus = MutableLiveData<Boolean>()

    companion object {
        val FIRST_PAGE = 1
        val KEY_DATA = 1
    }

    protected var mPage = FIRST_PAGE
    protected var mKey = KEY_DATA

    abstract suspend fun getData(): ApiResult<List<T>>

    open fun onRefresh() {}
    open fun onData(result: List<T>) {}

    /**
     * 刷新列表，从第一页重新加载
     */
    fun refresh() {
        refreshStatus.value = true
        reloadStatus.value = false
        launch({
            mPage = FIRST_PAGE
            val list: List<T> = getData().apiData()
            // dataList is replaced only while mKey equals KEY_DATA; with any other key, dataList
            // keeps its old contents but the status and onData still update.
            if (mKey == KEY_DATA) {
                dataList.value = list.toMutableList()
            }
            // A page shorter than 20 items ends paging: 12 items gives END, and 20 items gives
            // COMPLETED.
            loadMoreStatus.value = if (list.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            refreshStatus.value = false
            onData(list)
        }, {
            refreshStatus.value = false
            // This is the error block, so a failed refresh raises reloadStatus only when the page
            // is still the first one.
            reloadStatus.value = mPage == FIRST_PAGE
        })
        onRefresh()
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        loadMoreStatus.value = LoadMoreStatus.LOADING
        launch({
            // The page is advanced before the request and rolled back on failure, so a retry asks
            // for the same page.
            mPage += 1
            val list: List<T> = getData().apiData()
            // The value is reassigned after the in-place append, so observers see the longer list.
            val value = dataList.value as MutableList<T>? ?: mutableListOf()
            if (mKey == KEY_DATA) {
                value.addAll(list)
            }
            dataList.value = value
            loadMoreStatus.value = if (list.size < 20) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            onData(list)
        }, {
            mPage -= 1
            // A failed page returns the status to COMPLETED, not ERROR, so the next loadMore asks
            // for the restored page again.
            loadMoreStatus.value = LoadMoreStatus.COMPLETED
        })
    }
}
