package com.zaltatec.flash

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import com.zaltatec.damulibrary.ui.AbsActivity
import com.zaltatec.flash.databinding.FlashActivityMainBinding

/**
 * 手电筒：常亮、SOS、频闪三种模式同一时间只有一种在运行；亮度条调节屏幕亮度。
 */
class FlashMainActivity : AbsActivity<FlashActivityMainBinding>() {

    private val handler = Handler(Looper.getMainLooper())
    private val cameraManager by lazy { getSystemService(Context.CAMERA_SERVICE) as CameraManager }
    private val cameraId by lazy { cameraManager.cameraIdList.firstOrNull() }
    private var mode = MODE_OFF
    private var step = 0

    // 亮灭交替执行：SOS 按 SOS_UNITS 的时长（单位 SOS_UNIT_MS），频闪按 stroboscope_bar 的频率
    private val blink = object : Runnable {
        override fun run() {
            torch(step % 2 == 0)
            val delay = if (mode == MODE_SOS) SOS_UNITS[step % SOS_UNITS.size] * SOS_UNIT_MS
            else 500L / (mBinding.stroboscopeBar.progress + 1)
            step++
            handler.postDelayed(this, delay)
        }
    }

    override fun initBinding() = FlashActivityMainBinding.inflate(layoutInflater)

    override fun getLightMode() = false

    override fun main(savedInstanceState: Bundle?) {
        mBinding.flashlightBtn.setOnClickListener { start(if (mode == MODE_ON) MODE_OFF else MODE_ON) }
        mBinding.sosBtn.setOnClickListener { start(if (mode == MODE_SOS) MODE_OFF else MODE_SOS) }
        mBinding.stroboscopeBtn.setOnClickListener { start(if (mode == MODE_STROBE) MODE_OFF else MODE_STROBE) }
        mBinding.brightnessBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                window.attributes = window.attributes.apply { screenBrightness = (progress + 1f) / (bar.max + 1f) }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        show()
    }

    private fun start(newMode: Int) {
        if (cameraId == null) {
            toast(R.string.flash_no_torch)
            return
        }
        handler.removeCallbacks(blink)
        mode = newMode
        step = 0
        if (mode == MODE_SOS || mode == MODE_STROBE) blink.run() else torch(mode == MODE_ON)
        show()
    }

    private fun torch(on: Boolean) {
        try {
            cameraManager.setTorchMode(cameraId!!, on)
        } catch (e: CameraAccessException) {
            toast(R.string.flash_no_torch)
        }
    }

    private fun show() {
        mBinding.flashlightBtn.setImageResource(if (mode == MODE_ON) R.drawable.flash_ic_on else R.drawable.flash_ic_off)
        mBinding.sosBtn.isSelected = mode == MODE_SOS
        mBinding.stroboscopeBtn.isSelected = mode == MODE_STROBE
    }

    override fun onDestroy() {
        handler.removeCallbacks(blink)
        if (mode != MODE_OFF) torch(false)
        super.onDestroy()
    }

    companion object {
        private const val MODE_OFF = 0
        private const val MODE_ON = 1
        private const val MODE_SOS = 2
        private const val MODE_STROBE = 3
        private const val SOS_UNIT_MS = 200L
        // 亮、灭交替的时长：· · ·  — — —  · · ·，末尾停顿7个单位后重复
        private val SOS_UNITS = longArrayOf(1, 1, 1, 1, 1, 3, 3, 1, 3, 1, 3, 3, 1, 1, 1, 1, 1, 7)
    }
}
