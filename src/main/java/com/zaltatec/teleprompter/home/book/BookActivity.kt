/*
 * Shows one script full screen by moving the shared panel from FloatCircleWinManager into this
 * layout, and lets the panel's float action turn it back into a floating window. The script comes
 * in the "bean" extra, and the panel receives it along with the activity view mode and a listener.
 * Floating needs VIP status and the overlay permission, which is requested with request code 0 and
 * checked again in onActivityResult. The header action opens a settings sheet whose callbacks call
 * setters on the panel.
 */
package com.zaltatec.teleprompter.home.book

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.LogEvent
import com.zaltatec.damulibrary.bean.BookBean
import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.teleprompter.BookPanel
import com.zaltatec.teleprompter.databinding.ActivityBookBinding
import com.zaltatec.teleprompter.flow.FloatCircleWinManager
import com.fenggit.floatwindow.FloatWindow
import java.lang.ref.WeakReference

class BookActivity : BaseVmActivity<ActivityBookBinding, BookViewModel>() {


    /**
     * Assigned only in initView when the bean extra exists; onBackPressed checks this, but
     * onActivityResult does not.
     */
    lateinit var mBookPanel: BookPanel

    override fun getLightMode(): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Opened without a script, the screen holds no panel.
        if (!FloatCircleWinManager.isShowing() && this::mBookPanel.isInitialized) {

            // Only a running scroll is stopped, and only while no float window is showing.
            if (mBookPanel.isScroll()) {
                mBookPanel.startOrStopScroll()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                // The permission is read again here rather than taken from resultCode.
                if (Settings.canDrawOverlays(mContext)) {
                    ToastUtil.show("授权成功")
                    // Unlike onFloat, a grant here starts the float on the panel itself and keeps
                    // this screen open.
                    mBookPanel.startFloat()
                } else {
                    //沒有得到允許，提示錯誤
                    ToastUtil.show("授权失败")
                }
            }

        }
    }

    override fun viewModelClass(): Class<BookViewModel> {
        return BookViewModel::class.java
    }

    override fun initData() {
    }

    override fun initObserve() {
    }

    override fun initBinding(): ActivityBookBinding {
        return ActivityBookBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // A missing extra leaves the activity open with only a toast, so mBookPanel is never
        // assigned.
        val mBookDetail = intent.getSerializableExtra("bean") as BookBean?

        if (mBookDetail == null){
            ToastUtil.show("数据获取失败，请返回重试")
            return
        }

        mBinding.inHead.tvHeadTitle.text = mBookDetail.title
        mBinding.inHead.tvHeadAction.visibility = View.VISIBLE
        mBinding.inHead.tvHeadAction.text = "设置"


        mBinding.inHead.tvHeadAction.setOnClickListener {
            showSetDialog()
        }
        mBinding.inHead.tvHeadBack.setOnClickListener {
            onBackPressed()
        }



        // Any float window is stopped before the shared panel is taken for this screen.
        FloatCircleWinManager.stopFloat()
        mBookPanel = FloatCircleWinManager.getPanelView()

        // A view that still has a parent can't be added to another one, so addView would throw
        // without this removal.
        if (mBookPanel.parent is ViewGroup) {
            val vp = mBookPanel.parent as ViewGroup
            vp.removeView(mBookPanel)
        }
        mBinding.llContainer.addView(mBookPanel, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        mBookPanel.setViewMode(BookPanel.VIEW_ACTIVITY)

        mBookPanel.initData(mBookDetail)

        mBookPanel.mListener = MyListener(this)

        mViewModel.userLog(LogEvent.EVENT_ENTER_BOOK)


    }

    inner class MyListener(activity: BookActivity) : BookPanel.OnActionListener {
        var mActivity: BookActivity?

        override fun onFloat() {
            if (!BaseConfig.isVIP()) {
                showVipDialog()
                return
            }
            // Without the overlay permission, the system settings page for this package opens, and
            // the answer comes back to onActivityResult as code 0.
            if (!FloatWindow.checkFloatPermission(mActivity)) {
                //沒有得到允許，提示錯誤
                ToastUtil.show("请授权悬浮权限")
                mActivity?.startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                            "package:" + mActivity?.getPackageName()
                        )
                    ), 0
                )
                return
            }
            // showFloat runs before onBackPressed, so the isShowing check there can leave the
            // scroll running.
            FloatCircleWinManager.showFloat()
            mActivity?.onBackPressed()
        }

        override fun onResize() {
        }

        init {
            mActivity = WeakReference(activity).get()
        }
    }


    fun showSetDialog() {
        // The color, background, size and height callbacks each call one panel setter; speed and
        // close do nothing.
        val setDialog = BookSetDialogFragment(object : BookSetPanel.OnActionListener {
            override fun onTextColor(color: Int) {

                mBookPanel.setTextColor(0)

            }

            override fun onBgColor(color: Int) {
                mBookPanel.setBgColor(0)

            }

            override fun onTextSize(size: Int) {

                mBookPanel.setTextSize(0)
            }

            override fun onTextHeight(size: Int) {
                mBookPanel.setFilterHeight(0)
            }

            override fun onTextSpeed(size: Int) {

            }

            override fun onClose() {

            }

        })

        if (!setDialog.isAdded) {
            setDialog.show(supportFragmentManager, "JoinLiveDialogFragment")
        }
    }

}
