/*
 * Click listener base that passes a click on to onSingleClick only when at least one second has
 * passed since the last accepted click; the time is tracked separately for each listener instance.
 */
package com.zaltatec.damulibrary.listener

import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    private var mLastClickTime: Long = 0
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mLastClickTime >= MIN_CLICK_DELAY_TIME) {
            mLastClickTime = currentTime
            onSingleClick(v)
        }
    }

    abstract fun onSingleClick(v: View?)

    companion object {
        private const val MIN_CLICK_DELAY_TIME = 1000L
    }
}
