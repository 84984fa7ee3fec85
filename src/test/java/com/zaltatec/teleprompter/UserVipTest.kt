/*
 * Drives the profile tab of MainActivity against the test's server: profile fields, the web pages
 * its rows open, signing out, the two-step account deletion and a VIP purchase paid through the
 * weChat helper. Each test signs in first and then calls meTab, which opens MainActivity, clicks
 * the rb_user tab and hands back the activity with the user fragment's root view. The state the
 * tests read is server.accounts (users and orders), BaseConfig's login and VIP flags and user
 * info, and the pay intents that weChat.takeRequest gives out.
 */
package com.zaltatec.teleprompter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvovel.main.vip.VipAdapter
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.ui.BaseH5Activity
import com.zaltatec.teleprompter.login.LoginActivity
import com.zaltatec.teleprompter.splash.LaunchActivity
import com.zaltatec.teleprompter.vip.VipActivity
import com.zaltatec.teleprompter.vip.VipPayResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class UserVipTest : AppTest() {

    private fun meTab(): Pair<MainActivity, View> {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.rb_user).performClick()
        // The started-activity queue is cleared after the tab click, so what launching
        // MainActivity started does not linger for the next assertStarted.
        shadowOf(app).clearNextStartedActivities()
        return main to main.userFragment.view!!
    }

    @Test
    fun profileShowsTheFetchedUser() {
        val user = signIn(nickname = "小明")
        // The score is changed on the server's record before the tab opens, so tv_score can only
        // read 35 if the tab took it from the server.
        server.accounts.users[user["id"]]!!["integral"] = "35"
        val (_, me) = meTab()
        waitFor { me.findViewById<TextView>(R.id.tv_score).text == "35" }
        assertEquals("小明", me.findViewById<TextView>(R.id.tv_nickname).text)
        assertEquals("000001", me.findViewById<TextView>(R.id.tv_id).text)
        assertEquals("普通会员", me.findViewById<TextView>(R.id.tv_vip).text)
        assertEquals("V 1.0", me.findViewById<TextView>(R.id.tv_version).text)
        assertEquals("个人中心", me.findViewById<TextView>(R.id.tv_head_title).text)
        assertEquals(View.GONE, me.findViewById<View>(R.id.tv_head_back).visibility)
    }

    @Test
    fun pagesOpenInTheWebScreen() {
        signIn()
        val (_, me) = meTab()
        // Rows are clicked in turn, and each click is matched to the BaseH5Activity intent it
        // started, so each title belongs to its own row.
        for ((row, title) in listOf(R.id.rl_score to "云帆创作中心", R.id.rl_protocol to "用户协议", R.id.rl_private to "隐私政策")) {
            me.findViewById<View>(row).performClick()
            val page = assertStarted(BaseH5Activity::class.java)
            assertEquals(title, page.getStringExtra("title"))
            // Only the scheme of the url is checked, not its host or path.
            assertTrue(page.getStringExtra("url")!!.startsWith("https://"))
        }
    }

    @Test
    fun signOutLandsOnLoginNextStart() {
        signIn()
        val (main, me) = meTab()
        waitFor { me.findViewById<TextView>(R.id.tv_nickname).text == "小明" }
        me.findViewById<View>(R.id.rl_exit).performClick()
        assertFalse(BaseConfig.isLogin())
        assertStarted(LoginActivity::class.java)
        assertTrue(main.isFinishing)
        // A fresh LaunchActivity after sign-out must lead to LoginActivity again, now that the
        // login flag is cleared.
        launch(LaunchActivity::class.java)
        idle(1)
        assertStarted(LoginActivity::class.java)
    }

    @Test
    fun deleteAccountAfterTwoConfirms() {
        signIn()
        val (main, me) = meTab()
        me.findViewById<View>(R.id.rl_delete).performClick()
        val dialogs = main.userFragment.childFragmentManager
        // The first confirm only leads to the second dialog: the server still holds its one user
        // afterwards.
        dialogs.tapDialog("ComfirmDialogFragment", R.id.tv_enter)
        assertEquals(1, server.accounts.users.size)
        dialogs.tapDialog("ComfirmDialogFragment2", R.id.tv_enter)
        waitFor { !BaseConfig.isLogin() }
        assertTrue(server.accounts.users.isEmpty())
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast())
        assertStarted(LoginActivity::class.java)
    }

    @Test
    fun vipPurchaseStaysUnpaidUntilPaid() {
        signIn()
        val (_, me) = meTab()
        me.findViewById<View>(R.id.rl_vip).performClick()
        val vip = launch<VipActivity>(assertStarted(VipActivity::class.java))
        val list = vip.findViewById<RecyclerView>(R.id.listview)
        val adapter = list.adapter as VipAdapter
        // Three plans load with index 1 preselected; clicking row 2 moves mPostion to 2, and the
        // order placed below must then carry product id "3".
        waitFor { adapter.data.size == 3 && adapter.mPostion == 1 }
        list.clickItem(2)
        assertEquals(2, adapter.mPostion)

        vip.findViewById<View>(R.id.btn_pay).performClick()
        waitFor { server.requests.contains("/pay/index") }
        idle()
        // takeRequest's result is kept in request, so answerPay replies to that same pay intent.
        var request = null as android.content.Intent?
        waitFor { weChat.takeRequest()?.also { request = it } != null }
        val order = server.accounts.orders.values.single()
        assertEquals("3", (order["product"] as Map<*, *>)["id"])
        // Answering the pay opens VipPayResultActivity, which asks /user/info again; the server
        // has not marked the order paid yet, so isVIP stays false.
        weChat.answerPay(request!!)
        val result = launch<VipPayResultActivity>(assertStarted(VipPayResultActivity::class.java))
        waitFor { server.requests.last() == "/user/info" }
        idle()
        assertFalse(BaseConfig.isVIP())

        // Once the single order is marked paid, a second result launch refreshes the user, and
        // vip_type 3 matches the chosen product.
        server.accounts.markPaid(server.accounts.orders.keys.single())
        launch(VipPayResultActivity::class.java)
        waitFor { BaseConfig.isVIP() }
        assertEquals(3, BaseConfig.getUserInfo()!!.vip_type)
        result.findViewById<View>(R.id.btn_backhome).performClick()
        assertTrue(result.isFinishing)
        // No further pay request was made after the one answered.
        assertNull(weChat.takeRequest())
    }
}
