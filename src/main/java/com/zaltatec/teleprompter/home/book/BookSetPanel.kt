package com.zaltatec.teleprompter.home.book

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.ext.onSeekBarChangeListener
import com.zaltatec.damulibrary.store.SettingsStore
import com.zaltatec.teleprompter.R
import com.zaltatec.teleprompter.databinding.ViewBoardsetBinding

/**
 *  功能描述: 提词板设置面板，每项改动先写入 SettingsStore，再通知监听器
 */
class BookSetPanel : FrameLayout {

    private lateinit var mBinding: ViewBoardsetBinding

    private var mListener: OnActionListener? = null

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    private fun initialize(context: Context) {
        mBinding = ViewBoardsetBinding.inflate(LayoutInflater.from(context), this, true)
        val keys = BaseConfig.colors.indices.toList()
        mBinding.rvColorText.layoutManager = GridLayoutManager(context, 8)
        mBinding.rvColorText.adapter = BookTextColorAdapter().apply {
            setList(keys)
            setOnItemClickListener { _, _, position ->
                SettingsStore.webTextColor = keys[position]
                mListener?.onTextColor(keys[position])
            }
        }
        mBinding.rvColorBg.layoutManager = GridLayoutManager(context, 8)
        mBinding.rvColorBg.adapter = BookTextColorAdapter().apply {
            setList(keys)
            setOnItemClickListener { _, _, position ->
                SettingsStore.webTextBgColor = keys[position]
                mListener?.onBgColor(keys[position])
            }
        }
        mBinding.seekTextsize.progress = SettingsStore.webTextZoom
        mBinding.tvTextsize.text = "${SettingsStore.webTextZoom}"
        mBinding.seekTextsize.onSeekBarChangeListener {
            SettingsStore.webTextZoom = it
            mBinding.tvTextsize.text = "$it"
            mListener?.onTextSize(it)
        }
        mBinding.seekTextspeed.progress = SettingsStore.webTextSpeed
        mBinding.tvTextspeed.text = "${SettingsStore.webTextSpeed}"
        mBinding.seekTextspeed.onSeekBarChangeListener {
            SettingsStore.webTextSpeed = it
            mBinding.tvTextspeed.text = "$it"
            mListener?.onTextSpeed(it)
        }
        val seekHeight = findViewById<SeekBar>(R.id.seek_textheight)
        seekHeight.progress = SettingsStore.webTextHeight
        seekHeight.onSeekBarChangeListener {
            SettingsStore.webTextHeight = it
            mListener?.onTextHeight(it)
        }
    }

    fun setListener(listener: OnActionListener) {
        mListener = listener
    }

    interface OnActionListener {
        fun onTextColor(color: Int)
        fun onBgColor(color: Int)
        fun onTextSize(size: Int)
        fun onTextHeight(size: Int)
        fun onTextSpeed(size: Int)
        fun onClose()
    }
}
