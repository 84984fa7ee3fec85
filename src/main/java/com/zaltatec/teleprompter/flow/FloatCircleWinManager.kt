/*
 * Keeps a single floating BookPanel window for the whole app. initView builds the panel and its
 * FloatWindow once. showFloat puts the panel in float mode, wires its resize action, shows the
 * window and sizes it; stopFloat hides it. Each resize moves mCurrentParams through four size
 * modes, and getLayoutParams turns each mode into a FrameLayout size taken from the current
 * screen. Both getPanelView and showFloat create the view on demand from the application context,
 * so callers need not call initView first.
 */
package com.zaltatec.teleprompter.flow

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import android.widget.FrameLayout
import com.zaltatec.damulibrary.BaseApp
import com.zaltatec.teleprompter.BookPanel
import com.fenggit.floatwindow.FloatWindow

object FloatCircleWinManager {
    val WH_HALF_HALF = 0

    val WH_FULL_FOUR = 1
    val WH_FULL_HALF  = 2
    val WH_FULL_HALF_ROTATE = 3

    var mView: BookPanel? = null
    /**
     * The mode survives hide and show, so reopening the window keeps the last size chosen.
     */
    var mCurrentParams = WH_HALF_HALF
    var screenWidth = 0
    var screenHeight = 0
    var size = 0



    fun initView(context: Context) {
        // A second call keeps the first panel and window, so screenWidth and screenHeight stay as
        // first measured; getLayoutParams queries the display again on every call.
        if (null != mView) {
            return
        }
        screenWidth = getScreenWidth(context)
        screenHeight = getScreenHeight(context)
        mView = BookPanel(context)
        val floatWindow: FloatWindow = FloatWindow.With(context, mView)
            .setAutoAlign(false)
            .setModality(false)
            .setMoveAble(true)
            .setAlpha(0.7f)
            .setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
            .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            .create()
        // floatWindow is lateinit: before initView or showFloat, stopFloat has nothing to hide and
        // isShowing is false.
        this.floatWindow = floatWindow
    }

     //获取屏幕高度
     fun getScreenHeight(context: Context): Int {
        val outSize = Point()
        val mWm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mWm.defaultDisplay.getSize(outSize)
        return outSize.y
    }

     //获取屏幕宽度
     fun getScreenWidth(context: Context): Int {
        val outSize = Point()
        val mWm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mWm.defaultDisplay.getSize(outSize)
        return outSize.x
    }


     fun getPanelView(): BookPanel {
        if (null == mView) {
            initView(BaseApp.instance.applicationContext)
        }
        // This is non-null here, because initView always assigns mView before it builds the
        // window.
        return mView!!
    }

    lateinit var floatWindow: FloatWindow

    public fun stopFloat(){
        if (this::floatWindow.isInitialized) floatWindow.hidden()
    }
    public fun scroll() {
        mView?.startOrStopScroll()
    }

    public fun showFloat() {
        if (null == mView) {
            initView(BaseApp.instance.applicationContext)
        }
        mView!!.setViewMode(BookPanel.VIEW_FLOAT)
        // Each showFloat call replaces the panel's listener, so only one resize handler is active
        // at a time.
        mView?.mListener = (object : BookPanel.OnActionListener{

            override fun onFloat() {

            }

            override fun onResize() {
                // The modulo keeps the mode cycling 0, 1, 2, 3 and back to 0; going from
                // WH_FULL_HALF (2) to 3 also turns the panel by 90 degrees.
                mCurrentParams++
                mCurrentParams = mCurrentParams % 4
                floatWindow.getContentView().setLayoutParams(getLayoutParams())
                if (mCurrentParams == WH_FULL_HALF_ROTATE) {
                    mView!!.rotation = 90f
                }else {
                    mView!!.rotation = 0f
                }
            }
        });
        floatWindow.show()

        // Sizing is applied after show and again on every resize, using whatever mode is current.
        floatWindow.getContentView().setLayoutParams(getLayoutParams())
    }


    public fun getLayoutParams(): FrameLayout.LayoutParams{

        var params: FrameLayout.LayoutParams
        val context = BaseApp.instance.applicationContext
        // On a 1080x1920 screen, mode 0 gives 540x960, mode 1 gives 1080x480, and modes 2 and 3
        // both give a 1080x1080 square built from the width alone.
        if (mCurrentParams == WH_HALF_HALF) {
            params = FrameLayout.LayoutParams(getScreenWidth(context)/2, getScreenHeight(context)/2);
        }else if (mCurrentParams == WH_FULL_FOUR) {
            params = FrameLayout.LayoutParams(getScreenWidth(context), getScreenHeight(context)/4);
        }else if (mCurrentParams == WH_FULL_HALF) {
            params = FrameLayout.LayoutParams(getScreenWidth(context), getScreenWidth(context));
        }else if (mCurrentParams == WH_FULL_HALF_ROTATE) {
            params = FrameLayout.LayoutParams(getScreenWidth(context), getScreenWidth(context));
        }else {
            // Any value outside 0..3, which is possible because mCurrentParams is a public var,
            // falls back to the half-width, half-height size.
            params = FrameLayout.LayoutParams(getScreenWidth(context) / 2, getScreenHeight(context) / 2);
        }
        return params
    }

    public fun isShowing(): Boolean {
        // isInitialized is checked first, so asking before any window exists returns false instead
        // of throwing.
        return this::floatWindow.isInitialized && floatWindow.isShowing()
    }


}
