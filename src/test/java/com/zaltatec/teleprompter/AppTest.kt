package com.zaltatec.teleprompter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.Gson
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.api.RetrofitClient
import com.zaltatec.damulibrary.bean.WechatUserBean
import com.zaltatec.damulibrary.util.putSpValue
import com.zaltatec.teleprompter.flow.FloatCircleWinManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import wechat.WeChatStandIn

/** The app against the backend stand-in, with the WeChat stand-in installed. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()
    lateinit var server: BackendServer
    lateinit var weChat: WeChatStandIn

    @Before
    fun startServer() {
        // Port 0 lets the server pick a free port, so the base URL is read from it after it starts
        // rather than assumed.
        server = BackendServer(0, File("../stubs/server/media"))
        // Stored before any activity is launched, so the app's requests in this test reach this
        // server.
        putSpValue(app, RetrofitClient.KEY_BASE_URL, server.baseUrl())
        weChat = WeChatStandIn(app, server.baseUrl())
        // The floating panel is a process-wide singleton: each test starts without one.
        FloatCircleWinManager.mView = null
        FloatCircleWinManager.mCurrentParams = FloatCircleWinManager.WH_HALF_HALF
    }

    private val launched = mutableListOf<ActivityController<*>>()

    /** Activities outlive a test unless destroyed, and would go on observing the app's buses. */
    @After
    fun stopServer() {
        // runCatching lets one activity that the test already finished, or that fails to close,
        // not stop the rest or skip server.stop().
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    /** A signed-in user, as the login job leaves it. */
    fun signIn(openid: String = "wx_open_1", nickname: String = "小明"): Map<String, Any?> {
        // The handlers are called directly, with no HTTP: authorize first, then login with unionid
        // "union_" + openid, e.g. "union_wx_open_1".
        server.routes["/sns/authorize"]!!.handle(mapOf("openid" to openid, "nickname" to nickname), null)
        val user = server.routes["/user/login"]!!.handle(
            mapOf("unionid" to "union_$openid", "openid" to openid, "nickname" to nickname), null
        ) as Map<String, Any?>
        // Passing through JSON turns the route's map into the bean, as a parsed response would be.
        BaseConfig.reSetUserInfo(Gson().fromJson(BackendServer.json(user), WechatUserBean::class.java))
        return user
    }

    /** Lets time pass in steps of 100 ms, so that repeating work runs as often as it would. */
    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idle()
        // idle(3) runs 30 steps of 100 ms; idle() with 0 runs only what is already due.
        repeat((seconds * 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    fun waitFor(condition: () -> Boolean) {
        // The deadline is wall-clock time, because answers arrive on other threads while the
        // looper clock stands still.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * This takes the intent off the queue. With nothing queued it throws, because the return type
     * is non-null.
     */
    fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    fun assertStarted(cls: Class<*>): Intent {
        val intent = nextStarted()
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    /**
     * setup() takes the activity through create, start and resume. Without an intent, a plain one
     * naming the class is used.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).also { launched += it }.setup().get()

    fun <T : Activity> launch(intent: Intent): T =
        launch(Class.forName(intent.component!!.className) as Class<T>, intent)

    fun RecyclerView.clickItem(position: Int, id: Int = View.NO_ID) {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the row is
        // scrolled into view and laid out first.
        scrollToPosition(position)
        idle()
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) item else item.findViewById(id)).performClick()
        idle()
    }

    /** Taps a view of the dialog of that tag. */
    fun FragmentManager.tapDialog(tag: String, id: Int) {
        // The first idle lets a dialog whose show() was just committed attach before it is looked
        // up by tag.
        idle()
        (findFragmentByTag(tag) as DialogFragment).dialog!!.findViewById<View>(id).performClick()
        idle()
    }
}
