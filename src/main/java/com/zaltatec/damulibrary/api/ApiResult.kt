package com.zaltatec.damulibrary.api

/**
 * The backend's answer: code 200 carries data; any other code carries the reason in msg.
 */
class ApiResult<T>(val code: Int, val msg: String?, val data: T) {

    /**
     * The data of a successful answer; a failed one throws with the backend's message.
     */
    fun apiData(): T {
        if (code != SUCCESS) {
            // A null msg becomes an empty message.
            throw ApiException(code, msg ?: "")
        }
        return data
    }

    /**
     * Both overloads erase to the same JVM signature, so this one needs its own JVM name. The cast
     * is unchecked: a wrong R fails only where the value is first used as R.
     */
    @JvmName("apiDataAs")
    @Suppress("UNCHECKED_CAST")
    fun <R> apiData(): R = apiData() as R

    companion object {
        const val SUCCESS = 200
    }
}

class ApiException(val code: Int, message: String) : Exception(message)
