/*
 * Shows short toasts on the application context from BaseApp, taking either text or a string
 * resource id.
 */
package com.zaltatec.damulibrary.util

import android.widget.Toast
import com.zaltatec.damulibrary.BaseApp

object ToastUtil {

    fun show(message: CharSequence) {
        Toast.makeText(BaseApp.instance, message, Toast.LENGTH_SHORT).show()
    }

    fun show(message: Int) {
        Toast.makeText(BaseApp.instance, BaseApp.instance.getResources().getString(message), Toast.LENGTH_SHORT).show()
    }
}
