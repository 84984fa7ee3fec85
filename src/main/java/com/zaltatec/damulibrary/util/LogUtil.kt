/*
 * Writes a message to the error log under the fixed tag "logUtil".
 */
package com.zaltatec.damulibrary.util

import android.util.Log

object LogUtil {

    fun show(msg:String){
        Log.e("logUtil",msg)
    }
}
