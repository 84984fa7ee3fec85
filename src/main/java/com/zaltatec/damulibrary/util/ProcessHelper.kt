/*
 * Tells whether the caller runs in the app's main process by finding the running process entry
 * with the current pid and comparing its name with the package name.
 */
package com.zaltatec.damulibrary.util

import android.app.ActivityManager
import android.content.Context

/**
 * A secondary process declared with android:process, named like "pkg:remote", does not match the
 * package name, so it yields false.
 */
fun isMainProcess(context: Context) = context.packageName == currentProcessName(context)

private fun currentProcessName(context: Context): String {
    val pid = android.os.Process.myPid()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .runningAppProcesses.forEach { process ->
            if (process.pid == pid) {
                return process.processName
            }
        }
    return ""
}
