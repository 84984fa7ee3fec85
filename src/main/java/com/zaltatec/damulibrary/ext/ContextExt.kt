/*
 * Extension helpers for permissions, units, files, clipboard and colours. The helpers that take no
 * Context reach BaseApp.instance, so they need the Application's onCreate to have run first.
 */
package com.zaltatec.damulibrary.ext

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import com.zaltatec.damulibrary.BaseApp
import java.io.File

const val PERMISSION_CAMERA = 1
const val PERMISSION_RECORD_AUDIO = 2
const val PERMISSION_READ_STORAGE = 3
const val PERMISSION_WRITE_STORAGE = 4

/**
 * Any id outside 1 to 3, including PERMISSION_WRITE_STORAGE, maps to WRITE_EXTERNAL_STORAGE.
 */
fun Context.getPermissionString(id: Int): String = when (id) {
    PERMISSION_CAMERA -> Manifest.permission.CAMERA
    PERMISSION_RECORD_AUDIO -> Manifest.permission.RECORD_AUDIO
    PERMISSION_READ_STORAGE -> Manifest.permission.READ_EXTERNAL_STORAGE
    else -> Manifest.permission.WRITE_EXTERNAL_STORAGE
}

fun Context.hasPermission(permId: Int): Boolean =
    ContextCompat.checkSelfPermission(this, getPermissionString(permId)) == PackageManager.PERMISSION_GRANTED

/** dp to px on this screen. */
fun Int.toPx(): Float = this * BaseApp.instance.resources.displayMetrics.density

fun File.getMimeType(): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "*/*"

fun String.toClipBoard() {
    val clipboard = BaseApp.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", this))
}

/**
 * factor scales alpha only: alpha 255 with factor 0.5 gives 128, and red, green and blue stay as
 * they were.
 */
fun adjustAlpha(color: Int, factor: Float): Int =
    Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color))

/** Black on light colours, white on dark ones. */
fun Int.getContrastColor(): Int {
    // Weighted brightness runs from 0 to 1. Pure red gives 0.299 and gets white text; yellow gives
    // 0.886 and gets black.
    val luminance = (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(this)) / 255
    return if (luminance > 0.5) Color.BLACK else Color.WHITE
}
