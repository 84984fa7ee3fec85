package com.zaltatec.damulibrary

import android.app.Activity
import androidx.core.content.FileProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * FileProvider keeps the roots it has read, per authority, in a static cache that outlives each
 * test's application and its folders: tests that share files start without it.
 */
fun forgetFileProviderRoots() {
    // sCache is private, hence the reflection. Clearing the map forgets every authority at once,
    // not only this app's.
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (cache.get(null) as MutableMap<*, *>).clear()
}

/** The activity made again by its controller, as after a rotation, with the fragments it held. */
fun <T : Activity> T.rotated(): T =
    ReflectionHelpers.getField<ActivityController<T>>(shadowOf(this), "controller").recreate().get()
