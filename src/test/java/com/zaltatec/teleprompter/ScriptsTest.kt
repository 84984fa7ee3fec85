/*
 * Drives the scripts tab and the teleprompter screen under Robolectric, against the backend server
 * that AppTest starts for each test. Scripts are created through RetrofitClient's API service or
 * through PublishActivity. The tests then check paging, pull to refresh, editing and deleting in
 * the book fragment's list, and compare the results with server.accounts. The teleprompter tests
 * open a script from that list into BookActivity. They check that playback scrolls, that the
 * settings sheet writes SettingsStore and restyles the panel, and that the floating window managed
 * by FloatCircleWinManager works. Every test signs in first.
 */
package com.zaltatec.teleprompter

import android.content.Intent
import backend.BackendServer
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.api.RetrofitClient
import com.zaltatec.damulibrary.bean.BookBean
import com.zaltatec.damulibrary.store.SettingsStore
import com.zaltatec.teleprompter.flow.FloatCircleWinManager
import com.zaltatec.damulibrary.rotated
import com.zaltatec.teleprompter.home.book.BookActivity
import com.zaltatec.teleprompter.home.publish.PublishActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowToast

class ScriptsTest : AppTest() {

    /**
     * Creates scripts numbered 1 to count, in that order, through the same API service the app
     * uses, and blocks until each call is answered; with count 25 the last one added is "台词25".
     */
    private fun addScripts(count: Int) = runBlocking {
        for (i in 1..count) RetrofitClient.apiService.addBook("台词$i", "内容$i").apiData()
    }

    /**
     * Launches a new MainActivity on each call, so a call made after adding scripts gives a list
     * that loads from the first page again.
     */
    private fun scriptsTab(): Pair<MainActivity, RecyclerView> {
        val main = launch(MainActivity::class.java)
        return main to main.bookFragment.view!!.findViewById(R.id.listview)
    }

    /**
     * Reads the books loaded so far, across all pages, from the adapter; the cast takes the book
     * fragment's adapter to hold BookBean items.
     */
    private val RecyclerView.books get() = (adapter as BaseQuickAdapter<BookBean, *>).data

    @Test
    fun listPagesOfTwentyAndEmptyView() {
        signIn()
        // Declared var because the list is replaced by the one from the second launch below.
        var (_, list) = scriptsTab()
        // With no scripts, the first load must end with no rows and with the adapter's empty view
        // set.
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).hasEmptyView() && list.books.isEmpty() }
        val empty = (list.adapter as BaseQuickAdapter<*, *>).emptyLayout!!
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.tv_tips).visibility)

        // Twenty-five scripts give a first page of 20, newest first: index 0 holds script 25, and
        // the other 5 come on the second page.
        addScripts(25)
        val (main, pages) = scriptsTab()
        list = pages
        waitFor { list.books.size == 20 }
        assertEquals("台词25", list.books[0].title)
        // A page that fails once is asked for again, not the one after it.
        val listRoute = server.routes["/book/list"]!!
        // Swaps in a route that puts the real one back before answering 500, so exactly one list
        // request fails.
        server.routes["/book/list"] = BackendServer.Route { _, _ ->
            server.routes["/book/list"] = listRoute
            throw BackendServer.ApiError(500, "服务器错误")
        }
        list.scrollToPosition(20)
        // Waiting until the real route is back proves that the failing request was made.
        waitFor { server.routes["/book/list"] === listRoute }
        idle(1)
        (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreToLoading()
        waitFor { list.books.size == 25 }
        assertEquals("台词1", list.books[24].title)
        // The short page was the last: no further page is asked for.
        val asked = server.requests.count { it == "/book/list" }
        list.scrollToPosition(25)
        idle()
        // The sleep gives any request on a network thread time to be made before the count is
        // read.
        Thread.sleep(200)
        idle()
        assertEquals(asked, server.requests.count { it == "/book/list" })

        // Pull to refresh: the first page again, with the script added since.
        runBlocking { RetrofitClient.apiService.addBook("新台词", "内容").apiData() }
        list.scrollToPosition(0)
        idle()
        val swipe = main.bookFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        // Drags from y 10 to y 800 at x 100, far enough to pull the refresh spinner past its
        // trigger, then releases.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f,
                MotionEvent.ACTION_MOVE to 800f, MotionEvent.ACTION_UP to 800f)) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        assertTrue(swipe.isRefreshing)
        // The library calls the listener when its spinner animation ends, which Robolectric doesn't draw.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After refreshing, the list holds only the first page again: 20 rows, with the script
        // added since then first, and the spinner stopped.
        waitFor { list.books.size == 20 && list.books[0].title == "新台词" && !swipe.isRefreshing }
    }

    @Test
    fun writeEditAndLeaveScripts() {
        signIn()
        val (main, list) = scriptsTab()
        // The add button starts PublishActivity; assertStarted checks the intent, and launch runs
        // the screen with it.
        main.bookFragment.view!!.findViewById<View>(R.id.iv_add).performClick()
        var publish = launch<PublishActivity>(assertStarted(PublishActivity::class.java))
        // Submitting checks for changes first and for a title second: with nothing typed, the
        // first toast shows; with content but no title, the second one does.
        publish.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("您还未做修改", ShadowToast.getTextOfLatestToast())
        publish.findViewById<EditText>(R.id.et_content).setText("大家好")
        publish.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请输入台词标题", ShadowToast.getTextOfLatestToast())
        publish.findViewById<EditText>(R.id.et_title).setText("开场白")
        // Both counters show the character count of their field: three characters each here.
        assertEquals("3 字", publish.findViewById<TextView>(R.id.tv_title_count).text)
        assertEquals("3 字", publish.findViewById<TextView>(R.id.tv_content_count).text)
        publish.findViewById<View>(R.id.btn_submit).performClick()
        // A successful submit finishes the screen, and the backend then holds exactly one book.
        waitFor { publish.isFinishing }
        assertEquals("开场白", server.accounts.books.single()["title"])

        // Calling onResume directly reloads the list, as coming back to the tab would.
        main.bookFragment.onResume()
        waitFor { list.books.size == 1 }
        // The row's edit icon opens PublishActivity with that script, so the content field starts
        // with the saved text.
        list.clickItem(0, R.id.iv_edit)
        publish = launch(assertStarted(PublishActivity::class.java))
        assertEquals("大家好", publish.findViewById<EditText>(R.id.et_content).text.toString())
        publish.findViewById<EditText>(R.id.et_content).setText("大家晚上好")
        publish.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { publish.isFinishing }
        assertEquals("大家晚上好", server.accounts.books.single()["content"])

        // Back with unsaved changes asks; leaving keeps the backend as it was.
        publish = launch(PublishActivity::class.java)
        publish.findViewById<EditText>(R.id.et_title).setText("草稿")
        publish.onBackPressed()
        assertFalse(publish.isFinishing)
        // Back with an unsaved title opens the confirmation dialog; its cancel button closes the
        // screen without sending anything.
        publish.supportFragmentManager.tapDialog("JoinLiveDialogFragment", R.id.tv_cancel)
        assertTrue(publish.isFinishing)
        assertEquals(1, server.accounts.books.size)
    }

    @Test
    fun deleteScript() {
        signIn()
        addScripts(2)
        val (main, list) = scriptsTab()
        waitFor { list.books.size == 2 }
        // Deleting asks first, through a dialog kept in the fragment's child fragment manager;
        // tv_enter confirms the delete.
        list.clickItem(0, R.id.iv_delete)
        main.bookFragment.childFragmentManager.tapDialog("JoinLiveDialogFragment", R.id.tv_enter)
        // Row 0 is the newest script, number 2, so only script 1 is left, both in the list and on
        // the server.
        waitFor { list.books.size == 1 }
        assertEquals("台词1", list.books[0].title)
        assertEquals(listOf("台词1"), server.accounts.books.map { it["title"] })
    }

    /**
     * Stores one script of 200 lines, so its text is taller than the screen and can scroll, then
     * opens it from the list and returns the launched BookActivity.
     */
    private fun openScript(): BookActivity {
        signIn()
        runBlocking { RetrofitClient.apiService.addBook("演讲", "第一行\n".repeat(200)).apiData() }
        val (_, list) = scriptsTab()
        waitFor { list.books.size == 1 }
        list.clickItem(0)
        return launch(assertStarted(BookActivity::class.java))
    }

    @Test
    fun teleprompterPlaysAndTakesSettings() {
        val book = openScript()
        val panel = book.mBookPanel
        assertEquals("第一行\n".repeat(200), panel.mBinding.tvBook.text.toString())
        // The first click on play starts a countdown before any scrolling begins.
        panel.mBinding.ivPlay.performClick()
        // The countdown's first tick shows 3 (its animation then moves Robolectric's clock on).
        repeat(20) {
            // Runs one main-looper task at a time, at most 20, and stops once the count image
            // shows, so the check sees it before the clock is moved past the countdown.
            if (panel.mBinding.ivCount.visibility != View.VISIBLE) shadowOf(Looper.getMainLooper()).runOneTask()
        }
        assertEquals(View.VISIBLE, panel.mBinding.ivCount.visibility)
        val atCount = panel.mBinding.scrollview.scrollY
        // Three seconds later the countdown has gone and the text has scrolled past where it stood
        // during the count.
        idle(3)
        assertEquals(View.GONE, panel.mBinding.ivCount.visibility)
        val scrolled = panel.mBinding.scrollview.scrollY
        assertTrue(scrolled > atCount)
        // A second click pauses playback, so the scroll position stays put over the next two
        // seconds.
        panel.mBinding.ivPlay.performClick()
        idle(2)
        assertEquals(scrolled, panel.mBinding.scrollview.scrollY)

        // The head action opens the settings sheet; its views are taken from the fragment's view
        // if there is one, or else from its dialog's window.
        book.findViewById<View>(R.id.tv_head_action).performClick()
        idle()
        val dialog = book.supportFragmentManager.findFragmentByTag("JoinLiveDialogFragment")!!
        val set = dialog.view ?: (dialog as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        // Each control writes SettingsStore at once and restyles the panel: color item 2 gives the
        // color from BaseConfig.getColor(2), and size 40 gives 40 sp, that is 40 × scaledDensity
        // in pixels, within half a pixel.
        set.findViewById<RecyclerView>(R.id.rv_color_text).clickItem(2)
        assertEquals(2, SettingsStore.webTextColor)
        assertEquals(app.getColor(BaseConfig.getColor(2)), panel.mBinding.tvBook.currentTextColor)
        set.findViewById<RecyclerView>(R.id.rv_color_bg).clickItem(5)
        assertEquals(5, SettingsStore.webTextBgColor)
        set.findViewById<SeekBar>(R.id.seek_textsize).progress = 40
        assertEquals(40, SettingsStore.webTextZoom)
        assertEquals(40f * app.resources.displayMetrics.scaledDensity, panel.mBinding.tvBook.textSize, 0.5f)
        set.findViewById<SeekBar>(R.id.seek_textspeed).progress = 9
        assertEquals(9, SettingsStore.webTextSpeed)
        set.findViewById<SeekBar>(R.id.seek_textheight).progress = 120
        // The new height only shows after layout: the filter view is then 120 px tall, and the
        // text starts 120 px below its top.
        idle()
        assertEquals(120, SettingsStore.webTextHeight)
        assertEquals(120, panel.mBinding.filterview.layoutParams.height)
        assertEquals(120, panel.mBinding.filterview.height)
        assertEquals(120, panel.mBinding.tvBook.top - panel.mBinding.filterview.top)
        // A rotation makes the settings sheet again.
        val sheet = book.rotated().supportFragmentManager.findFragmentByTag("JoinLiveDialogFragment") as androidx.fragment.app.DialogFragment
        idle()
        assertTrue(sheet.requireDialog().isShowing)
        // Opened without a script, the screen only says so, and back leaves it.
        val none = launch(BookActivity::class.java)
        none.onBackPressed()
        assertTrue(none.isFinishing)
    }

    @Test
    fun floatingTeleprompterBehindVip() {
        val book = openScript()
        val panel = book.mBookPanel
        // A user without VIP gets the VIP dialog instead of the floating window.
        panel.mBinding.ivFloat.performClick()
        idle()
        assertNotNull(book.supportFragmentManager.findFragmentByTag("VipDialogFragment"))
        assertFalse(FloatCircleWinManager.isShowing())

        // The test's own call makes the user VIP.
        val user = BaseConfig.getUserInfo()!!.apply { is_vip = 1 }
        BaseConfig.reSetUserInfo(user)
        // A VIP user without overlay permission gets a toast and is sent to the system's overlay
        // permission screen; that intent is handed back as a result below.
        ShadowSettings.setCanDrawOverlays(false)
        panel.mBinding.ivFloat.performClick()
        assertEquals("请授权悬浮权限", ShadowToast.getTextOfLatestToast())
        val ask = nextStarted()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.action)

        ShadowSettings.setCanDrawOverlays(true)
        // Once permission is granted and the result comes back, the window is shown, and the same
        // panel view, with its text, moves into the window's content.
        shadowOf(book).receiveResult(ask, 0, null)
        idle()
        assertTrue(FloatCircleWinManager.isShowing())
        val window = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
        assertTrue(window.contains(FloatCircleWinManager.floatWindow.getContentView()))
        assertTrue(panel.parent === FloatCircleWinManager.floatWindow.getContentView())
        assertEquals("第一行\n".repeat(200), panel.mBinding.tvBook.text.toString())
        assertEquals(View.VISIBLE, panel.mBinding.ivClose.visibility)

        // Rotating switches the window to WH_FULL_FOUR, whose width is the full screen width.
        panel.mBinding.ivRotation.performClick()
        assertEquals(FloatCircleWinManager.WH_FULL_FOUR, FloatCircleWinManager.mCurrentParams)
        assertEquals(FloatCircleWinManager.getScreenWidth(app),
            FloatCircleWinManager.floatWindow.getContentView().layoutParams.width)

        // Clears earlier intents so that assertStarted reads the one started by the close button.
        shadowOf(app).clearNextStartedActivities()
        // Closing reopens BookActivity with the script in its "bean" extra; once that screen runs,
        // the window is gone and the panel is back in ll_container.
        panel.mBinding.ivClose.performClick()
        val back = assertStarted(BookActivity::class.java)
        assertEquals("演讲", (back.getSerializableExtra("bean") as BookBean).title)
        val again = launch<BookActivity>(back)
        assertFalse(FloatCircleWinManager.isShowing())
        assertTrue(panel.parent === again.findViewById<View>(R.id.ll_container))
    }
}
