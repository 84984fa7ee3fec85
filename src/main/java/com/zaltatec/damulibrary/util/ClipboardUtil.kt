/*
 * Reads the first clip item as text, or returns null when there is no clip or it has no items.
 * Clearing sets an empty plain-text clip rather than removing it.
 */
package com.zaltatec.damulibrary.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun Context.getClipContent(): String? {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = clipboard.primaryClip ?: return null
    if (clip.itemCount == 0) return null
    // coerceToText also turns non-text items, such as a URI, into text.
    return clip.getItemAt(0).coerceToText(this)?.toString()
}

fun Context.clearClipContent() {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
}
