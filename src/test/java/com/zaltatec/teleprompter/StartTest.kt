/*
 * Tests the way into the app: the launch screen, the login screen with its consent dialog and
 * WeChat sign-in, and the main screen's tabs. Each test runs against AppTest's server and WeChat
 * helper. A signed-in user comes either from signIn() or from answering the request that the
 * WeChat helper recorded when the login button was clicked. Navigation is checked by reading, in
 * order, the activities started on the application, so each assertStarted uses up one intent.
 */
package com.zaltatec.teleprompter

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zaltatec.calculator.CalcMainActivity
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.store.SettingsStore
import com.zaltatec.damulibrary.ui.BaseH5Activity
import com.zaltatec.draw.DrawMainActivity
import com.zaltatec.flash.FlashMainActivity
import com.zaltatec.notebook.NotebookActivity
import com.zaltatec.password.PasswordMainActivity
import com.zaltatec.qrcode.QRCodeMainActivity
import com.zaltatec.teleprompter.flow.FloatWindowService
import com.zaltatec.teleprompter.login.LoginActivity
import com.zaltatec.teleprompter.splash.LaunchActivity
import com.zaltatec.teleprompter.vip.VipActivity
import com.zaltatec.voice.VoiceListActivity
import com.zaltatec.watermark.WatermarkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class StartTest : AppTest() {

    @Test
    fun launcherOpensLoginOrMainAfterASecond() {
        // The Application built from the manifest is MainApp.
        assertTrue(app is MainApp)
        val splash = launch(LaunchActivity::class.java)
        // Nothing starts at once; one second later LoginActivity starts, because no one is signed
        // in. After signIn, the same screen goes to MainActivity instead.
        idle()
        assertNull(shadowOf(app).peekNextStartedActivity())
        idle(1)
        assertStarted(LoginActivity::class.java)
        assertTrue(splash.isFinishing)

        signIn()
        launch(LaunchActivity::class.java)
        idle(1)
        assertStarted(MainActivity::class.java)
    }

    @Test
    fun privacyConsentAndProtocolLinks() {
        var login = launch(LoginActivity::class.java)
        // The login screen opens a consent dialog; agreeing keeps the screen open and clears
        // firstLaunch.
        login.supportFragmentManager.tapDialog("JoinLiveDialogFragment", R.id.tv_agree)
        assertFalse(login.isFinishing)
        assertFalse(SettingsStore.firstLaunch)
        // service_agreement and user_agreement each open BaseH5Activity, told apart by the title
        // extra.
        login.findViewById<View>(R.id.service_agreement).performClick()
        val page = assertStarted(BaseH5Activity::class.java)
        assertEquals("用户协议", page.getStringExtra("title"))
        login.findViewById<View>(R.id.user_agreement).performClick()
        assertEquals("隐私政策", assertStarted(BaseH5Activity::class.java).getStringExtra("title"))

        login = launch(LoginActivity::class.java)
        // Disagreeing closes the login screen.
        login.supportFragmentManager.tapDialog("JoinLiveDialogFragment", R.id.tv_disagree)
        assertTrue(login.isFinishing)
    }

    @Test
    fun weChatSignIn() {
        val login = launch(LoginActivity::class.java)
        login.supportFragmentManager.tapDialog("JoinLiveDialogFragment", R.id.tv_agree)
        val button = login.findViewById<View>(R.id.btn_wechat)
        // Until the agreement box is ticked, the button only shows a toast, and no request reaches
        // WeChat.
        button.performClick()
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertNull(weChat.takeRequest())

        login.findViewById<CheckBox>(R.id.agreement).isChecked = true
        button.performClick()
        // A code WeChat never gave: the backend refuses, and the screen stays.
        weChat.answerSignIn(weChat.takeRequest()!!, "forged")
        waitFor { ShadowToast.getTextOfLatestToast() == "微信授权失败，请重新登录" }
        assertFalse(BaseConfig.isLogin())

        button.performClick()
        // A real answer signs in: the user is stored with the given nickname, the server holds
        // exactly one account, MainActivity starts and the login screen finishes.
        weChat.allowSignIn(weChat.takeRequest()!!, "wx_open_7", "小红")
        waitFor { BaseConfig.isLogin() }
        assertEquals("小红", BaseConfig.getUserInfo()!!.nickname)
        assertEquals(1, server.accounts.users.size)
        assertStarted(MainActivity::class.java)
        assertTrue(login.isFinishing)
    }

    @Test
    fun mainScreenTabsServiceAndVipSkip() {
        signIn()
        val main = launch(MainActivity::class.java)
        // MainActivity starts FloatWindowService; the test then runs that service through create
        // and one start command.
        assertEquals(FloatWindowService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        Robolectric.buildService(FloatWindowService::class.java).create().startCommand(0, 1)
        val pager = main.findViewById<ViewPager>(R.id.viewpager)
        // Each radio button selects a pager page: rb_book 0, rb_share 1, rb_user 2.
        main.findViewById<RadioButton>(R.id.rb_user).performClick()
        assertEquals(2, pager.currentItem)
        main.findViewById<RadioButton>(R.id.rb_share).performClick()
        assertEquals(1, pager.currentItem)
        main.findViewById<RadioButton>(R.id.rb_book).performClick()
        assertEquals(0, pager.currentItem)

        // Posting true on the "vip_skip" bus makes the main screen open VipActivity.
        LiveEventBus.get<Boolean>("vip_skip").post(true)
        idle()
        assertStarted(VipActivity::class.java)
    }

    @Test
    fun toolsTabOpensEachTool() {
        signIn()
        val main = launch(MainActivity::class.java)
        main.findViewById<RadioButton>(R.id.rb_share).performClick()
        idle()
        val grid = main.functionFragment.view!!.findViewById<RecyclerView>(R.id.listview)
        // The grid must list exactly these eight tools in this order, since clicking position i
        // must start tools[i].
        val tools = listOf(
            WatermarkActivity::class.java, QRCodeMainActivity::class.java, DrawMainActivity::class.java,
            NotebookActivity::class.java, VoiceListActivity::class.java, PasswordMainActivity::class.java,
            CalcMainActivity::class.java, FlashMainActivity::class.java
        )
        assertEquals(tools.size, grid.adapter!!.itemCount)
        // Clears the activities started so far, so that each assertStarted reads the intent of the
        // click just made.
        shadowOf(app).clearNextStartedActivities()
        tools.forEachIndexed { i, tool ->
            grid.clickItem(i)
            assertStarted(tool)
        }
        // Clicking the later items scrolled the grid away from the top, so it is scrolled back
        // until row 0 has a view holder again; that row's title is the watermark tool's string.
        grid.scrollToPosition(0)
        idle()
        val first = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(R.string.app_watermark), first.findViewById<TextView>(R.id.tv_title).text)
    }
}
