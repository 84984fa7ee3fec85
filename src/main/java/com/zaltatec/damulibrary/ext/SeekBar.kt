/*
 * Lets a caller observe SeekBar progress with a single lambda, replacing any listener set before.
 */
package com.zaltatec.damulibrary.ext

import android.widget.SeekBar

/**
 *     进度变化监听
 */
 fun SeekBar.onSeekBarChangeListener(seekBarChangeListener: (Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Fires on every change, both user drags and programmatic updates, since fromUser is
            // not checked. Touch start and stop are ignored.
            seekBarChangeListener(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    })

}
