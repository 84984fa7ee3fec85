/*
 * Bottom dialog that plays one audio URL, taking a title and a URL through its arguments.
 * onActivityCreated finds the views and then prepares the player asynchronously. The prepared
 * listener sets the seekbar range and starts playback, and ProgressHandler refreshes the seekbar
 * and time text once a second. Seek buttons and seekbar drags both go through seekTo, which also
 * resumes a paused player, and mSeeking stops the poll from moving the thumb while the user drags.
 * onDestroy stops the poll before releasing the player.
 */
package com.zaltatec.voice.play

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.os.bundleOf

import com.zaltatec.damulibrary.ui.AbsDialogFragment
import com.zaltatec.damulibrary.util.LogUtil
import com.zaltatec.damulibrary.util.TimeFormatUtil
import com.zaltatec.voice.R

class PlayVoiceDialog() : AbsDialogFragment() {
    // Kept in the arguments, so the system can make the dialog again after a rotation.
    constructor(title: String, url: String) : this() {
        arguments = bundleOf("title" to title, "mUrl" to url)
    }

    /**
     * Both getters read the arguments on every call and throw if a key is missing, so they are
     * valid only once the bundle is set.
     */
    val title get() = requireArguments().getString("title")!!
    val mUrl get() = requireArguments().getString("mUrl")!!

    override fun getLayoutId(): Int = R.layout.voice_dialog_player

    override fun canCancel(): Boolean = false

    override fun setWindowAttributes(window: Window?) {
        // Makes the window full width with wrapped height, pinned to the bottom edge of the
        // screen.
        window!!.setWindowAnimations(main_menu_anim_style_bottom)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
    }

    /**
     * These listeners use lateinit views, and they fire only after prepareAsync in
     * onActivityCreated, which runs after all the views are found.
     */
    var mPlayer: MediaPlayer = MediaPlayer().apply {
        setOnCompletionListener {
            ivPlay.setImageDrawable(resources.getDrawable(R.mipmap.voice_play_primary))
            // Completion pins the seekbar to the end and resets the icon, since the poll skips
            // updates once playback stops.
            seekbar.progress = this.duration
            tvCurrent.text = TimeFormatUtil.ms2HMS(this.duration)

        }
        setOnPreparedListener {
            seekbar.max = it.duration
            tvTotal.text = TimeFormatUtil.ms2HMS(it.duration)
            ivPlay.performClick()

        }

    }

    var mHandler: ProgressHandler = ProgressHandler()

    lateinit var ivPlay: AppCompatImageView

    lateinit var seekbar: AppCompatSeekBar

    lateinit var tvCurrent: TextView
    lateinit var tvTotal: TextView
    lateinit var tvTitle: TextView
    lateinit var btnClose: ImageView
    lateinit var seekNext: AppCompatImageView
    lateinit var seekPre: AppCompatImageView
    /**
     * True while the user drags the seekbar thumb, and during that time the poll leaves the bar
     * and the time text alone.
     */
    var mSeeking = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        btnClose = findViewById<ImageView>(R.id.btn_close)!!
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        tvCurrent = findViewById<TextView>(R.id.tv_current)!!
        tvTotal = findViewById<TextView>(R.id.tv_total)!!
        seekbar = findViewById<AppCompatSeekBar>(R.id.seekbar)!!
        ivPlay = findViewById<AppCompatImageView>(R.id.iv_play)!!
        seekNext = findViewById<AppCompatImageView>(R.id.seek_next)!!
        seekPre = findViewById<AppCompatImageView>(R.id.seek_pre)!!


        btnClose.setOnClickListener {
            dismiss()
        }
        tvTitle.text = title

        // An empty URL closes the dialog before the player gets a data source or the poll starts.
        if (mUrl.isEmpty()) {
            dismiss()
            return
        }
        LogUtil.show("url->$mUrl")

        mPlayer.setDataSource(mUrl)
        // Prepared off the main thread; the prepared listener fills seekbar max and total time,
        // then starts playback.
        mPlayer.prepareAsync()
        mHandler.sendEmptyMessage(0)

        ivPlay.setOnClickListener { play() }
        seekNext.setOnClickListener { seekTo(mPlayer.currentPosition + 5000) }
        seekPre.setOnClickListener {
            // Clamped at 0, so at 3000 ms the target of -2000 becomes 0.
            var pos = mPlayer.currentPosition - 5000
            if (pos < 0) pos = 0
            seekTo(pos)

        }

        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                LogUtil.show("progress:" + progress)
                // Fires for user drags and poll updates alike, so the time text follows the thumb
                // while it is being dragged.
                tvCurrent.text = TimeFormatUtil.ms2HMS(seekBar!!.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mSeeking = true
                LogUtil.show("onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Releasing the thumb seeks to its position and, through seekTo, resumes playback
                // if it was paused.
                seekTo(seekBar!!.progress)
                mSeeking = false
                LogUtil.show("onStopTrackingTouch")
            }

        })


    }

    fun play() {
        if (mPlayer.isPlaying) {
            mPlayer.pause()
            ivPlay.setImageDrawable(resources.getDrawable(R.mipmap.voice_play_primary))


        } else {
            mPlayer.start()
            ivPlay.setImageDrawable(resources.getDrawable(R.mipmap.voice_pause_primary))

        }
    }

    fun seekTo(pos: Int) {
        mPlayer.seekTo(pos)
        // Any seek starts a paused player, so tapping forward while paused both jumps 5000 ms and
        // plays.
        if (!mPlayer.isPlaying) {
            play()
        }
    }

    /**
     * Bound to the looper of the thread that creates the fragment, the main thread, so each tick
     * may update views.
     */
    inner class ProgressHandler : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mPlayer.isPlaying) {
                if (!mSeeking) {
                    seekbar.progress = mPlayer.currentPosition
                    tvCurrent.text = TimeFormatUtil.ms2HMS(mPlayer.currentPosition)
                }
            }
            sendEmptyMessageDelayed(0, 1000)

        }
    }

    override fun onDestroy() {
        // Removing messages first keeps any queued tick from querying the released player.
        mHandler.removeCallbacksAndMessages(null)
        mPlayer.stop()
        mPlayer.release()
        super.onDestroy()
    }
}
