/*
 * Drives the shared RecordManager for the recording screen and republishes its callbacks as
 * LiveData. doPlay uses isStart and isPause to choose between start, pause and resume. doStop sets
 * the save and finish flags before stopping. When the recorder delivers the file, the result
 * listener reads those flags to insert an AudioDiary row and/or post mFinish.
 */
package com.zaltatec.voice.record

import androidx.lifecycle.MutableLiveData
import com.zaltatec.damulibrary.ui.BaseViewModel
import com.zaltatec.damulibrary.util.HFileUtil
import com.zaltatec.damulibrary.util.LogUtil
import com.zaltatec.voice.AudioFileTypeUtils
import com.zaltatec.voice.room.DatabaseManager
import com.zaltatec.voice.room.entity.AudioDiary
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import java.util.UUID

/**
 * 录音
 */
class RecordingViewModel : BaseViewModel() {
    /**
     * True only while recording is running after a start or resume.
     */
    private var isStart: Boolean = false
    /**
     * Stays true from a pause until doStop, so the next doPlay resumes rather than starting anew.
     */
    private var isPause: Boolean = false
    var isFinish: Boolean = false
    var isSave: Boolean = false
    /**
     * Milliseconds recorded before the last pause or stop; the activity writes it and reads it
     * back to set the chronometer base.
     */
    var recordingTime: Long = 0
    val mRecordManager: RecordManager = RecordManager.getInstance()
    var mState = MutableLiveData<RecordHelper.RecordState>() //录音状态
    var mSound = MutableLiveData<Float>() //音量
    var mWave = MutableLiveData<ByteArray>() //录音中事件
    var mFinish = MutableLiveData<Boolean>() //录音停止事件
    var currentDay = ""

    //设置录音监听
    fun initRecordManager() {
        mRecordManager.setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState) {
                LogUtil.show("state:" + state.name)
                mState.value = state
            }

            override fun onError(error: String) {
                LogUtil.show("error:$error")
            }
        })
        mRecordManager.setRecordSoundSizeListener { size ->
            var tmpSize = size
            if (tmpSize < 0) {
                tmpSize = 0
            }
            if (tmpSize > 100) {
                tmpSize = 100
            }
            // Clamps to 0..100 and maps to a scale of 1..2; size 50 gives 1.5, and size 150 is
            // clamped to 100 and gives 2.0.
            val scale = 1 + 1f * tmpSize / 100
            mSound.value = scale
        }
        mRecordManager.setRecordResultListener { result ->
            if (isSave) {
                // The title takes the path with "record" replaced by "voice", then the file name
                // without its suffix, wrapped in parentheses after the fixed prefix.
                val resultAudioDiary = AudioDiary(
                    UUID.randomUUID().toString(),
                    result.absolutePath,
                    "我的日记" + "(" + HFileUtil.getFileNameWithoutSufix(
                        result.absolutePath.replace(
                            "record",
                            "voice"
                        )
                    ) + ")",
                    System.currentTimeMillis(),
                    currentDay,
                    AudioFileTypeUtils.audioLen(result.absolutePath)
                )
                // Runs directly inside the recorder callback, before mFinish is posted.
                DatabaseManager.db.audioDiaryDao().insert(resultAudioDiary)
            }
            if (isFinish) {
                mFinish.value = true
            }
        }
        mRecordManager.setRecordFftDataListener { data ->
            mWave.value = data
        }
    }


    /**
     * 开始/暂停
     */
    fun doPlay() {
        // Pausing clears isStart, so the next call takes the resume branch.
        if (isStart) { //暂停
            mRecordManager.pause()
            isPause = true
            isStart = false
        } else { //开始
            if (isPause) {
                mRecordManager.resume()
            } else {
                // A new recording's clock starts from zero.
                recordingTime = 0
                mRecordManager.start()
            }
            isStart = true
        }
    }

    /**
     * 停止
     */
    fun doStop(finish: Boolean, save: Boolean) {
        isFinish = finish
        isSave = save
        mRecordManager.stop()
        // Clearing both flags makes the next doPlay start a new recording, which resets
        // recordingTime.
        isPause = false
        isStart = false
    }

    override fun onCleared() {
        super.onCleared()
        // The recorder is one for the whole app: it lets go of this model's listeners.
        mRecordManager.setRecordStateListener(null)
        mRecordManager.setRecordSoundSizeListener(null)
        mRecordManager.setRecordResultListener(null)
        mRecordManager.setRecordFftDataListener(null)
    }
}
