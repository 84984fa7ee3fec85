/*
 * Wraps LiveEventBus with untyped channels; post sends any value, and observe casts each value to
 * T for a lifecycle-bound observer, throwing on a mismatched type.
 */
package com.zaltatec.damulibrary.util.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

object Bus {
    inline fun <reified T> post(channel: String, value: T) {
        LiveEventBus.get(channel,Any::class.java).post(value)
    }

    inline fun <reified T> observe(channel: String, owner: LifecycleOwner, noinline observer: (T) -> Unit) {
        LiveEventBus.get(channel, Any::class.java).observe(owner, Observer {
            observer.invoke(it as T)
        })
    }
}
