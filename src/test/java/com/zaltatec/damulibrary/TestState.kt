package com.zaltatec.damulibrary

import androidx.core.content.FileProvider

/**
 * FileProvider keeps the roots it has read, per authority, in a static cache that outlives each
 * test's application and its folders: tests that share files start without it.
 */
fun forgetFileProviderRoots() {
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (cache.get(null) as MutableMap<*, *>).clear()
}
