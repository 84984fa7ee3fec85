package com.zaltatec.damulibrary.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltatec.damulibrary.util.LogUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /** True while a request the screen waits for is running. */
    val submitting = MutableLiveData<Boolean>()

    /** Messages for the screen to show. */
    val toastStr = MutableLiveData<String>()

    /**
     * Runs block on the main thread; a failure shows its message and goes to error.
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit
    ): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // viewModelScope runs on the main thread, so value can be set directly. A null message
            // reaches observers as null, and BaseVmActivity skips it.
            toastStr.value = e.message
            error(e)
        }
    }

    fun userLog(event: String) {
        // Only writes to the log.
        LogUtil.show("userLog: $event")
    }
}
