/*
 * The main screen holds three fragments in a view pager switched by a radio-group bottom bar, and
 * starts the floating-window service unless it is already running. initData starts the service,
 * and initView builds the pager, sets up FloatCircleWinManager and opens VipActivity whenever a
 * "vip_skip" event arrives on LiveEventBus. While the floating circle is showing, onResume sends
 * the whole task to the background.
 */
package com.zaltatec.teleprompter

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.damulibrary.ui.CommonTabAdapter
import com.zaltatec.teleprompter.databinding.ActivityMainBinding
import com.zaltatec.teleprompter.flow.FloatCircleWinManager
import com.zaltatec.teleprompter.flow.FloatWindowService
import com.zaltatec.teleprompter.function.FunctionFragment
import com.zaltatec.teleprompter.home.HomeFragment
import com.zaltatec.teleprompter.user.UserFragment
import com.zaltatec.teleprompter.vip.VipActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *  功能描述: 主页
 */
class MainActivity : BaseVmActivity<ActivityMainBinding, MainViewModel>() {
    lateinit var list: MutableList<Fragment>
    lateinit var bookFragment: HomeFragment//首页
    lateinit var functionFragment: FunctionFragment//功能页
    lateinit var userFragment: UserFragment//个人页
    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun initBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initData() {
        startLocalService()
    }

    override fun initObserve() {

    }

    override fun initView() {
        list = ArrayList()
        bookFragment = HomeFragment()
        functionFragment = FunctionFragment()
        userFragment = UserFragment()
        // Adding order sets pager indices 0, 1 and 2, which the navigation listener depends on.
        list.add(bookFragment)
        list.add(functionFragment)
        list.add(userFragment)
        mBinding.viewpager.adapter = CommonTabAdapter(supportFragmentManager, list, null)
        // A limit equal to the page count keeps all three fragments alive when switching tabs.
        mBinding.viewpager.offscreenPageLimit = list.size
        // Any checked id other than rb_book or rb_share selects the user page; false switches
        // without animation.
        mBinding.navigation.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_book -> mBinding.viewpager.setCurrentItem(0, false)
                R.id.rb_share -> mBinding.viewpager.setCurrentItem(1, false)
                else -> mBinding.viewpager.setCurrentItem(2, false)
            }
        }
        FloatCircleWinManager.initView(applicationContext)

        // Bound to this activity's lifecycle; any posted value, true or false, opens VipActivity.
        LiveEventBus.get<Boolean>("vip_skip").observe(this, Observer {
            startActivity(Intent(this, VipActivity::class.java))
        })

    }



    /*********************************悬浮窗**************************************/
    var serviceIntent: Intent? = null

    fun startLocalService() {
        // The name string must match FloatWindowService's full class name, or the service would be
        // started again.
        if (isServiceRunning(
                applicationContext,
                "com.zaltatec.teleprompter.flow.FloatWindowService"
            )
        ) {
            Log.e(
                "MainActivity",
                "FloatWindowService is running"
            )
        } else {
            serviceIntent = Intent(
                this,
                FloatWindowService::class.java
            )
            // From Android O, startForegroundService requires the service to call startForeground
            // soon after starting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent)
            } else {
                startService(serviceIntent)
            }
        }
    }

    /**
     * Returns false for an empty name, otherwise scans up to 100 running services for a matching
     * class name. From Android O, getRunningServices reports only the caller's own services.
     */
    fun isServiceRunning(context: Context, ServiceName: String): Boolean {
        if (TextUtils.isEmpty(ServiceName)) {
            return false
        }
        val myManager = context
            .getSystemService(Context.ACTIVITY_SERVICE)as ActivityManager
        val runningService = myManager
            .getRunningServices(100)
        var i = 0
        val size = runningService.size
        while (i < size) {
            if (runningService[i].service.className == ServiceName) {
                return true
            }
            i++
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // moveTaskToBack(true) sends the task back even when this activity is not its root,
        // leaving only the floating window visible.
        if (FloatCircleWinManager.isShowing()) {
            moveTaskToBack(true);
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /*********************************悬浮窗**************************************/
}
