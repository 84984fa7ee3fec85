/*
 * Inflates a preview layout holding a cover image, a VideoView with a MediaController, and a save
 * button. setData only loads the cover. A tap on the cover hides it and starts playing the stored
 * video_url, and a tap on the save button is passed to whatever OnActionListener is set.
 */
package com.zaltatec.watermark

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.MediaController
import com.bumptech.glide.Glide
import com.zaltatec.damulibrary.bean.VideoInfo
import com.zaltatec.watermark.databinding.WaterViewWatermarkPreviewBinding

class WatermarkPreviewView : FrameLayout {
    /**
     * Every constructor calls initialize, which sets these, so they are ready before any other
     * method runs.
     */
    private lateinit var mContext: Context;
    private lateinit var mBinding: WaterViewWatermarkPreviewBinding;
    private var mVideoInfo: VideoInfo? = null;

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initialize(context)
    }

    private fun initialize(context: Context) {
        mContext = context
        // Passing true attaches the inflated layout to this FrameLayout as its child.
        mBinding = WaterViewWatermarkPreviewBinding.inflate(LayoutInflater.from(context), this, true)
        val controller = MediaController(mContext)
        controller.setMediaPlayer(mBinding.videoview)
        mBinding.videoview.setMediaController(controller)
        mBinding.ivCover.setOnClickListener {
            mBinding.ivCover.visibility = View.GONE
            startPlay()
        }
        mBinding.btnSave.setOnClickListener {
            mListener?.onSave();
        }
    }

    /**
     * Only the cover is loaded here, shown again over the stopped earlier video. Playback waits for
     * a tap on the cover.
     */
    fun setData(videoinfo: VideoInfo) {
        mVideoInfo = videoinfo
        mBinding.videoview.stopPlayback()
        mBinding.ivCover.visibility = View.VISIBLE
        Glide.with(this).load(videoinfo.cover).into(mBinding.ivCover)

    }

    fun startPlay() {
        // Nothing plays until setData has supplied info whose video_url is non-empty.
        if ((mVideoInfo == null) || mVideoInfo!!.video_url.isNullOrEmpty()) {
            return;
        }
        mBinding.videoview.setVideoPath(mVideoInfo!!.video_url)
        mBinding.videoview.start()
    }

    /**
     * This is null until an owner sets it, and the safe call then drops save taps.
     */
    var mListener:OnActionListener?=null
    public interface OnActionListener{
        fun onSave()
    }
}
