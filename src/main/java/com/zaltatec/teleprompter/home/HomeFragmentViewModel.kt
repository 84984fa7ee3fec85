/*
 * Backs the paged book list and deletes books: getData fetches the page given by mPage, and
 * deleteBook calls the delete endpoint before it touches the shown list.
 */
package com.zaltatec.teleprompter.home

import com.zaltatec.damulibrary.api.ApiResult
import com.zaltatec.damulibrary.api.RetrofitClient
import com.zaltatec.damulibrary.bean.BookBean
import com.zaltatec.teleprompter.base.BaseRefreshViewModel

class HomeFragmentViewModel : BaseRefreshViewModel<BookBean>() {


    override suspend fun getData(): ApiResult<List<BookBean>> {
        return RetrofitClient.apiService.getBookList(mPage)
    }

    fun deleteBook(book: BookBean) {

        launch({
            submitting.value = true
            // If this call throws, the book stays in the list and the error block shows the
            // message instead.
            RetrofitClient.apiService.delBook(book.id).apiData()
            (dataList.value as MutableList).remove(book)
            dataList.postValue(dataList.value)
            submitting.value = false
        }, { e ->
            toastStr.value = e.message
            submitting.value = false
        })
    }

}
