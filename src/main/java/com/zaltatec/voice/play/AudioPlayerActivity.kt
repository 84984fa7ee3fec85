/*
 * Full-screen player for one audio URL passed as the "url" extra, with an optional "title". main
 * sets the data source and prepares it asynchronously. The prepared listener then sizes the
 * seekbar and starts playback through the play button, and ProgressHandler polls the player once a
 * second to move the seekbar and time text. The buttons toggle play and pause or jump five
 * seconds, and onDestroy stops the polling before releasing the player.
 */
package com.zaltatec.voice.play

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MenuItem

import com.zaltatec.damulibrary.ui.AbsActivity
import com.zaltatec.damulibrary.util.LogUtil
import com.zaltatec.damulibrary.util.TimeFormatUtil
import com.zaltatec.voice.R
import com.zaltatec.voice.databinding.VoiceActivityAudioPlayerBinding

class AudioPlayerActivity : AbsActivity<VoiceActivityAudioPlayerBinding>() {


    /**
     * These listeners use mBinding only when they fire, and they can fire only after prepareAsync
     * is called in main.
     */
    var mPlayer: MediaPlayer = MediaPlayer().apply {
        setOnCompletionListener {
            mBinding.ivPlay.setImageDrawable(resources.getDrawable(R.mipmap.voice_play_primary))
            // On completion the seekbar is pinned to the end and the icon is reset to play,
            // because the once-a-second poll stops updating as soon as the player is no longer
            // playing.
            mBinding.seekbar.progress = this.duration
            mBinding.tvCurrent.text = TimeFormatUtil.ms2HMS(this.duration)

        }
        setOnPreparedListener {
            mBinding.seekbar.max = it.duration
            mBinding.tvTotal.text = TimeFormatUtil.ms2HMS(it.duration)
            // Starts playback once ready through the same toggle the play button uses, so the icon
            // matches the player state.
            mBinding.ivPlay.performClick()

        }

    }

    var mHandler: ProgressHandler = ProgressHandler()

    override fun getLightMode(): Boolean = true

    override fun initBinding(): VoiceActivityAudioPlayerBinding {
        return VoiceActivityAudioPlayerBinding.inflate(layoutInflater)
    }

    var mUrl = ""
    override fun main(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")?:""

        val url = intent.getStringExtra("url")
        // With no URL there is nothing to play, so the screen closes before the player gets a data
        // source.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        mUrl = url
        LogUtil.show("url->$mUrl")

        mPlayer.setDataSource(mUrl)
        // Prepared off the main thread; the prepared listener sets the seekbar max and total time,
        // then starts playback. A URL that can't be read ends in the player's error, not a crash.
        mPlayer.prepareAsync()
        // Starts the poll loop. Each tick queues the next one, so the loop keeps running while
        // playback is paused, until onDestroy removes it.
        mHandler.sendEmptyMessage(0)

        mBinding.ivPlay.setOnClickListener { play() }
        mBinding.seekNext.setOnClickListener { mPlayer.seekTo(mPlayer.currentPosition + 5000) }
        mBinding.seekPre.setOnClickListener {
            // The backward jump is clamped at 0, so 3000 ms in gives -2000, which seeks to the
            // start.
            var pos = mPlayer.currentPosition - 5000
            if (pos < 0) pos = 0
            mPlayer.seekTo(pos)

        }

        mBinding.tvTitle.text = title
    }

    fun play() {
        if (mPlayer.isPlaying) {
            mPlayer.pause()
            mBinding.ivPlay.setImageDrawable(resources.getDrawable(R.mipmap.voice_play_primary))


        } else {
            mPlayer.start()
            mBinding.ivPlay.setImageDrawable(resources.getDrawable(R.mipmap.voice_pause_primary))

        }
    }

    /**
     * Bound to the looper of the thread that builds the activity, the main thread, so
     * handleMessage may touch views.
     */
    inner class ProgressHandler : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mPlayer.isPlaying) {
                mBinding.seekbar.progress = mPlayer.currentPosition
                mBinding.tvCurrent.text = TimeFormatUtil.ms2HMS(mPlayer.currentPosition)
            }
            sendEmptyMessageDelayed(0, 1000)

        }
    }

    override fun onDestroy() {
        // Messages are removed first so no queued tick reads a released player.
        mHandler.removeCallbacksAndMessages(null)
        mPlayer.stop()
        mPlayer.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

}
