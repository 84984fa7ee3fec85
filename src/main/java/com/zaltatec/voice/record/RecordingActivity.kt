/*
 * Runs the recording screen. It stores the "day" extra in the view model, wires the record, cancel
 * and confirm buttons, registers the recorder listeners and starts recording right away. Recorder
 * state, volume, FFT data and finish events come back through the view model's LiveData. They
 * drive the state label, a chronometer, a scaling sound view and a waveform view. Leaving the
 * screen stops the recorder without saving.
 */
package com.zaltatec.voice.record

import android.os.SystemClock
import android.util.Log
import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.voice.R
import com.zaltatec.voice.databinding.VoiceActivityRecordingBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zlw.main.recorderlib.recorder.RecordHelper

/**
 * 录音
 */
class RecordingActivity : BaseVmActivity<VoiceActivityRecordingBinding, RecordingViewModel>() {
    override fun initBinding(): VoiceActivityRecordingBinding {
        return VoiceActivityRecordingBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        // If the extra is missing, getStringExtra returns null and toString() turns it into the
        // text "null", not an empty string.
        mViewModel.currentDay = intent.getStringExtra("day").toString()
        mBinding.btnRecord.setOnClickListener {
            mViewModel.doPlay()
        }
        mBinding.btnCancel.setOnClickListener {
            // Leaving this way reaches onStop, which stops the recorder without saving.
            onBackPressed()
        }
        mBinding.btnConfirm.setOnClickListener {
            // Stops with both flags set, so the result listener stores the diary entry and then
            // posts mFinish, which closes the screen.
            mViewModel.doStop(true, true)
        }
        mViewModel.initRecordManager()
        // initRecordManager must run first so the first state change reaches the observers.
        mViewModel.doPlay()
    }

    override fun onStop() {
        super.onStop()
        // Neither saves the result nor closes the screen through mFinish.
        mViewModel.doStop(false, false)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun viewModelClass(): Class<RecordingViewModel> {
        return RecordingViewModel::class.java
    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun initObserve() {
        mViewModel.run {
            mState.observe(this@RecordingActivity) { t ->
                Log.e(mTag, "onStateChage:" + t.name)
                when (t) {
                    RecordHelper.RecordState.PAUSE -> {
                        mBinding.tvState.text = "暂停中"
                        mBinding.viewSound.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                        mBinding.tvTime.stop()
                        // Keeps the elapsed milliseconds so a later RECORDING state can continue
                        // the clock; for example, a base set 12 s earlier stores 12000.
                        mViewModel.recordingTime = SystemClock.elapsedRealtime() - mBinding.tvTime.base
                        mBinding.btnRecord.setImageResource(R.mipmap.voice_ic_recorder_red)
                    }
                    RecordHelper.RecordState.STOP -> {
                        mBinding.tvState.text = "停止录音"
                        mBinding.viewSound.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                        mBinding.tvTime.stop()
                        mViewModel.recordingTime = SystemClock.elapsedRealtime() - mBinding.tvTime.base
                        mBinding.btnRecord.setImageResource(R.mipmap.voice_ic_recorder_red)
                    }
                    RecordHelper.RecordState.FINISH -> {
                        mBinding.viewSound.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                        mBinding.tvTime.stop()
                        mViewModel.recordingTime = SystemClock.elapsedRealtime() - mBinding.tvTime.base
                        mBinding.btnRecord.setImageResource(R.mipmap.voice_ic_recorder_red)
                    }
                    RecordHelper.RecordState.IDLE -> {
                        mBinding.viewSound.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                        mBinding.tvTime.stop()
                        mViewModel.recordingTime = SystemClock.elapsedRealtime() - mBinding.tvTime.base
                        mBinding.btnRecord.setImageResource(R.mipmap.voice_ic_recorder_red)
                    }
                    RecordHelper.RecordState.RECORDING -> {
                        mBinding.tvState.text = "录音中"
                        // On a fresh start recordingTime is 0, so the clock starts from zero; after
                        // a pause it continues from the time recorded so far.
                        mBinding.tvTime.base = SystemClock.elapsedRealtime() - recordingTime
                        mBinding.tvTime.start()
                        mBinding.btnRecord.setImageResource(R.mipmap.voice_ic_pause_black)
                    }
                }
            }
            // Values lie between 1 and 2, so the view grows up to twice its size with volume.
            mSound.observe(this@RecordingActivity) {
                mBinding.viewSound.animate().scaleX(it).scaleY(it).setDuration(100).start()
            }
            mWave.observe(this@RecordingActivity) {
                mBinding.audioview.setWaveData(it)
            }
            // The view model only ever posts true here, so "voice_refresh" goes out once per saved
            // or finished recording.
            mFinish.observe(this@RecordingActivity) {
                if (it) {
                    onBackPressed()
                }
                LiveEventBus.get<Boolean>("voice_refresh").post(true)
            }
        }
    }
}
