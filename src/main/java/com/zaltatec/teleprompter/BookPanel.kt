/*
 * A FrameLayout that shows a script's text in a scroll view and moves it forward
 * teleprompter-style, with a 3-2-1 countdown before scrolling starts. A BoardHandler, created at
 * the end of initialization, re-posts a scroll tick to itself forever, and each tick calls
 * scroll(), which moves the text only while playback is on, no countdown is running and the mode
 * is MODE_SCROLL. The play button flips mScroll and, while mTime is still positive, starts
 * countdown messages that lower mTime once a second and finally clear mCounting. Text color, size,
 * background and filter height come from SettingsStore, and release() is what ends the tick loop.
 */
package com.zaltatec.teleprompter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.bean.BookBean
import com.zaltatec.damulibrary.store.SettingsStore
import com.zaltatec.teleprompter.databinding.ViewFloatbookBinding
import com.zaltatec.teleprompter.home.book.BookActivity
import java.lang.ref.WeakReference

/**
 *  功能描述: 稿件面板
 */
class BookPanel : FrameLayout {
    companion object {
        //倒数时间
        const val COUNT_DOWN_SECONDS = 3

        //滚动速度
        var SCROLL_SPEED_MILLISECONDS = 100L

        //视图场景Activity
        const val VIEW_ACTIVITY = 1

        //视图场景Float 浮窗
        const val VIEW_FLOAT = 2

        /**
         * Only MODE_SCROLL lets scroll() move the text; in MODE_AI the tick loop keeps running but
         * does nothing.
         */
        const val MODE_SCROLL = 11
        const val MODE_AI = 12
    }

    private lateinit var mContext: Context

    lateinit var mBinding: ViewFloatbookBinding

    //计时初始值
    var mTime = COUNT_DOWN_SECONDS

    //文案滚动
    var mScroll = false

    //文案滚动倒数
    var mCounting = false

    //稿件数据
    var mData: BookBean? = null

    var mRotation = 0

    //稿件标题栏监听器
    var mListener: OnActionListener? = null

    //倒数动画
    lateinit var countAnim: Animation

    //handler
    lateinit var mHandler: BoardHandler

    //模式  滚动 ai
    var mMode = MODE_SCROLL

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context)
    }

    private fun initialize(context: Context) {
        mContext = context
        mBinding = ViewFloatbookBinding.inflate(LayoutInflater.from(mContext), this, true)
        countAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_count)
        // Trace with mTime at 3: the first press sends a countdown message at once, showing 3,
        // then 2, then 1 a second apart, and on the fourth call scrolling begins. Because mTime
        // ends below zero, later presses resume without a countdown.
        mBinding.ivPlay.setOnClickListener {
            if (!mScroll) {
                mScroll = true
                mBinding.ivPlay.setImageResource(R.mipmap.icon_board_pause)
                // Also true when paused mid-countdown, so pressing play again restarts it from 3
                // rather than from the digit it stopped on.
                if (mTime > 0) {
                    mTime = COUNT_DOWN_SECONDS
                    mHandler.sendEmptyMessage(BoardHandler.WHAT_LIVE_TIME)
                } else {
                    // No countdown left, so clearing mCounting lets the next tick scroll
                    // immediately.
                    mCounting = false
                }
            } else {
                // Pausing removes pending countdown messages and hides the digit, but leaves mTime
                // as it is.
                mScroll = false
                mCounting = false
                mHandler.removeMessages(BoardHandler.WHAT_LIVE_TIME)
                countAnim.cancel()
                mBinding.ivCount.visibility = View.GONE
                mBinding.ivPlay.setImageResource(R.mipmap.icon_board_play)
            }
        }

        mBinding.ivRotation.setOnClickListener {
            mListener?.onResize()
        }

        // FLAG_ACTIVITY_NEW_TASK is required by Android when mContext is not an Activity; the
        // current book travels as the "bean" extra.
        mBinding.ivClose.setOnClickListener {
            // Resets the View's own rotation property, which is separate from mRotation.
            rotation = 0f
            val intent = Intent(mContext, BookActivity::class.java)
            intent.putExtra("bean", mData)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }

        mBinding.ivFloat.setOnClickListener {
            mListener?.onFloat()
        }

        // BaseConfig.getColor yields a color resource id that resources.getColor resolves.
        mBinding.tvBook.setTextColor(
            resources.getColor(
                BaseConfig.getColor(
                    (SettingsStore.webTextColor)
                )
            )
        )
        mBinding.tvBook.textSize = (SettingsStore.webTextZoom.toFloat())
        mBinding.scrollview.setBackgroundColor(
            resources.getColor(
                BaseConfig.getColor(
                    (SettingsStore.webTextBgColor)
                )
            )
        )
        // The same height serves as the filter's height and the text's top margin, so the first
        // line starts below the filter.
        mBinding.filterview.layoutParams.height = SettingsStore.webTextHeight
        (mBinding.tvBook.layoutParams as LinearLayout.LayoutParams).topMargin =
            SettingsStore.webTextHeight
        // Created after the binding exists because ticks touch mBinding; the first scroll tick
        // goes out immediately.
        mHandler = BoardHandler(this)
        mHandler.sendEmptyMessage(BoardHandler.WHAT_LIVE_SCROLL)
    }

    /**
     * Playback resets and the view scrolls to the top only when a book with a different id
     * replaces the current one; on the first load or the same id, state is kept. The mode and text
     * are always replaced.
     */
    fun initData(data: BookBean, mode: Int = MODE_SCROLL) {
        mData?.let {
            if (it.id != data.id) {
                mScroll = false
                mCounting = false
                mTime = COUNT_DOWN_SECONDS
                mHandler.removeMessages(BoardHandler.WHAT_LIVE_TIME)
                countAnim.cancel()
                mBinding.ivCount.visibility = View.GONE
                mBinding.ivPlay.setImageResource(R.mipmap.icon_board_play)
                mBinding.scrollview.smoothScrollTo(0, 0)
            }
        }
        mData = data
        mMode = mode
        mBinding.tvBook.text = mData?.content

    }

    /**
     * Values other than VIEW_ACTIVITY and VIEW_FLOAT leave visibility unchanged.
     */
    fun setViewMode(mode: Int) {
        if (mode == VIEW_ACTIVITY) {
            mBinding.ivClose.visibility = View.GONE
            mBinding.ivRotation.visibility = View.GONE
            mBinding.ivDrag.visibility = View.GONE
            mBinding.ivFloat.visibility = View.VISIBLE
        } else if (mode == VIEW_FLOAT) {
            mBinding.ivFloat.visibility = View.GONE
            mBinding.ivClose.visibility = View.VISIBLE
            mBinding.ivRotation.visibility = View.VISIBLE
            mBinding.ivDrag.visibility = View.VISIBLE
        }
    }

    //滚动
    fun scroll() {
        if (mScroll && !mCounting && mMode == MODE_SCROLL) {
            // Moves by webTextSpeed pixels per tick; for example 5 px every 100 ms is about 50 px
            // per second.
            mBinding.scrollview.smoothScrollBy(0, SettingsStore.webTextSpeed)
        }
    }

    //滚动
    fun isScroll(): Boolean {
        return mScroll
    }

    //倒数
    fun countdown() {
        // mTime drops after every call, including the last, so a full run goes 3, 2, 1, 0 and
        // leaves it at -1. Only 1 to 3 have digit images.
        if (mTime <= 0) {
            mBinding.ivCount.visibility = View.GONE
            mScroll = true
            mCounting = false;
            mBinding.ivPlay.setImageResource(R.mipmap.icon_board_pause)
        } else {
            mCounting = true
            mBinding.ivCount.visibility = View.VISIBLE
            when (mTime) {
                1 -> mBinding.ivCount.setImageResource(R.mipmap.one)
                2 -> mBinding.ivCount.setImageResource(R.mipmap.two)
                3 -> mBinding.ivCount.setImageResource(R.mipmap.three)
            }
            mBinding.ivCount.startAnimation(countAnim)
            mHandler.sendEmptyMessageDelayed(BoardHandler.WHAT_LIVE_TIME, 1000)
        }
        mTime--;
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    /**
     * 资源释放
     */
    fun release() {
        // Removes every pending message, including the scroll tick, and nothing posts a new one
        // afterwards.
        mHandler.release()
    }

    /**
     * The color comes from SettingsStore.webTextColor, so the store must hold the new value before
     * this is called.
     */
    fun setTextColor(color: Int) {
        mBinding.tvBook.setTextColor(
            resources.getColor(
                BaseConfig.getColor(
                    (SettingsStore.webTextColor)
                )
            )
        )
    }

    /**
     * Reads SettingsStore.webTextBgColor, like the initial styling.
     */
    fun setBgColor(color: Int) {
        mBinding.scrollview.setBackgroundColor(
            resources.getColor(
                BaseConfig.getColor(
                    (SettingsStore.webTextBgColor)
                )
            )
        )
    }

    /**
     * Reads SettingsStore.webTextZoom as the size.
     */
    fun setTextSize(size: Int) {
        mBinding.tvBook.textSize = (SettingsStore.webTextZoom.toFloat())
    }

    /**
     * The height is read now, but the layout change is posted so it runs on the UI thread after
     * the current pass, followed by relayout of both views.
     */
    fun setFilterHeight(size: Int) {
        val height = SettingsStore.webTextHeight
        post {
            mBinding.filterview.layoutParams.height = height
            (mBinding.tvBook.layoutParams as LinearLayout.LayoutParams).topMargin = height
            mBinding.tvBook.requestLayout()
            mBinding.filterview.requestLayout()
            invalidate()
        }
    }

    /**
     * 点击悬浮按钮，切换为悬浮视图
     */
    fun startFloat() {
        // Goes through the float button's listener, so nothing happens unless mListener is set.
        mBinding.ivFloat.performClick()
    }

    /**
     * 点击播放按钮
     */
    fun startOrStopScroll() {
        mBinding.ivPlay.performClick()
    }


    /**
     * The no-argument Handler() binds to the looper of the thread that creates it, which is the
     * view's thread here.
     */
    class BoardHandler(panel: BookPanel) :
        Handler() {
        companion object {
            const val WHAT_LIVE_TIME = 1
            const val WHAT_LIVE_SCROLL = 2
        }

        var mPanel: BookPanel? = WeakReference(panel).get()

        /**
         * Messages are ignored when mPanel is null.
         */
        override fun handleMessage(msg: Message) {
            mPanel?.let {
                when (msg.what) {
                    WHAT_LIVE_TIME -> {
                        it.countdown()
                    }
                    WHAT_LIVE_SCROLL -> {
                        it.scroll()
                        // The next tick is posted only after the current one has run, so the delay
                        // is measured between ticks. Changes to SCROLL_SPEED_MILLISECONDS take
                        // effect on the next post.
                        sendEmptyMessageDelayed(WHAT_LIVE_SCROLL, SCROLL_SPEED_MILLISECONDS)
                    }
                }
            }
        }

        /**
         * 资源释放
         */
        fun release() {
            removeCallbacksAndMessages(null)
        }

    }


    /**
     * onResize is fired by the rotation button and onFloat by the float button.
     */
    interface OnActionListener {
        fun onResize()
        fun onFloat()
    }
}
