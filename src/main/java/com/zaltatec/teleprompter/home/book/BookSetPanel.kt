/*
 * A FrameLayout that inflates its board-set layout into itself and wires two colour grids and
 * three seek bars to SettingsStore. Each control starts from the stored value and saves every
 * change before passing it to the listener, if one is set. setListener can be called at any time
 * after construction; changes made before it are stored but not passed on.
 */
package com.zaltatec.teleprompter.home.book

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
        // Inflating with this as parent and attach true puts the layout's views under this
        // FrameLayout, so the findViewById below can reach them.
        mBinding = ViewBoardsetBinding.inflate(LayoutInflater.from(context), this, true)
        // A colour pick passes the palette index, not a colour value; for example, tapping the
        // third cell of the first row stores 2.
        mBinding.rvColorText.showColors {
            SettingsStore.webTextColor = it
            mListener?.onTextColor(it)
        }
        mBinding.rvColorBg.showColors {
            SettingsStore.webTextBgColor = it
            mListener?.onBgColor(it)
        }
        mBinding.seekTextsize.follow(SettingsStore.webTextZoom, mBinding.tvTextsize) {
            SettingsStore.webTextZoom = it
            mListener?.onTextSize(it)
        }
        mBinding.seekTextspeed.follow(SettingsStore.webTextSpeed, mBinding.tvTextspeed) {
            SettingsStore.webTextSpeed = it
            mListener?.onTextSpeed(it)
        }
        // The height bar is found by id rather than through the binding and has no label, so only
        // its position shows the value.
        findViewById<SeekBar>(R.id.seek_textheight).follow(SettingsStore.webTextHeight, null) {
            SettingsStore.webTextHeight = it
            mListener?.onTextHeight(it)
        }
    }

    /** The palette's colour keys, eight a row; a tap picks the key. */
    private fun RecyclerView.showColors(pick: (Int) -> Unit) {
        val keys = BaseConfig.colors.indices.toList()
        // Eight columns per row; for example, a palette of sixteen colours fills two rows.
        layoutManager = GridLayoutManager(context, 8)
        adapter = BookTextColorAdapter().apply {
            setList(keys)
            // keys are the palette indices in order, so keys[position] equals position.
            setOnItemClickListener { _, _, position -> pick(keys[position]) }
        }
    }

    /** Starts at the stored value, shows it in label and hands each change to save. */
    private fun SeekBar.follow(value: Int, label: TextView?, save: (Int) -> Unit) {
        // Progress is set before the listener is attached, so applying the stored value does not
        // call save.
        progress = value
        label?.text = "$value"
        onSeekBarChangeListener {
            save(it)
            label?.text = "$it"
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
