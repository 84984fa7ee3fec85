/*
 * Exercises the shared library: typed preference helpers and the settings store, ApiResult
 * unwrapping, BaseViewModel.launch error routing, the stored user behind BaseConfig's login and
 * VIP checks, BaseH5Activity's VIP dialog, phone info and the order countdown. Work posted to the
 * main looper, such as launched blocks and fragment transactions, runs only after the shadow main
 * looper is idled, which is why idle follows those calls.
 */
package com.zaltatec.damulibrary

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zaltatec.damulibrary.api.ApiException
import com.zaltatec.damulibrary.api.ApiResult
import com.zaltatec.damulibrary.bean.WechatUserBean
import com.zaltatec.damulibrary.store.SettingsStore
import com.zaltatec.damulibrary.ui.BaseH5Activity
import com.zaltatec.damulibrary.ui.BaseViewModel
import com.zaltatec.damulibrary.util.PhoneInfoUtils
import com.zaltatec.damulibrary.util.TimeFormatUtil
import com.zaltatec.damulibrary.util.getSpValue
import com.zaltatec.damulibrary.util.putSpValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Only the vip argument varies; the avatar is a fixed localhost URL that getAvatar is checked
     * against.
     */
    private fun user(vip: Int) = WechatUserBean(
        "42", "union", "open", "nick", "http://localhost/head.png", vip, "", 9, 1, "10"
    )

    @Test
    fun spValuesKeepTheirTypeAndFile() {
        // Each put writes to the default preferences file, and each get reads it back with a
        // default of the same type.
        putSpValue(app, "b", true)
        putSpValue(app, "l", 5L)
        putSpValue(app, "f", 1.5f)
        putSpValue(app, "s", setOf("x"))
        assertEquals(true, getSpValue(app, "b", false))
        assertEquals(5L, getSpValue(app, "l", 0L))
        assertEquals(1.5f, getSpValue(app, "f", 0f))
        assertEquals(setOf("x"), getSpValue(app, "s", emptySet<String>()))
        // A value read with a default of another type fails rather than converting.
        try {
            getSpValue(app, "l", "")
            fail()
        } catch (e: ClassCastException) {
        }
        // An unsupported type writes nothing.
        try {
            putSpValue(app, "d", 2.0)
            fail()
        } catch (e: UnsupportedOperationException) {
        }
        assertEquals(0.0, getSpValue(app, "d", 0f).toDouble(), 0.0)

        // The stores' Context form keeps each setting in its own file, with defaults until set.
        assertEquals(SettingsStore.DEFAULT_WEB_TEXT_SPEED, SettingsStore.webTextSpeed)
        SettingsStore.webTextSpeed = 7
        assertEquals(7, SettingsStore.webTextSpeed)
        // The value 7 under key_web_text_speed sits in the sp_settings file, while the same key in
        // the default file still reads its default 0.
        val inSettings: Int = app.getSpValue("key_web_text_speed", 0, "sp_settings")
        val inDefaultFile: Int = getSpValue(app, "key_web_text_speed", 0)
        assertEquals(7, inSettings)
        assertEquals(0, inDefaultFile)
    }

    @Test
    fun apiResultGivesDataOrThrowsTheBackendsMessage() {
        // Code 200 returns the data, and the second line names the type explicitly and gets the
        // same result.
        assertEquals("ok", ApiResult(200, "", "ok").apiData())
        assertEquals("ok", ApiResult(200, "", "ok").apiData<String>())
        try {
            // Any other code throws ApiException carrying the backend's message and the code, here
            // 400.
            ApiResult<String?>(400, "登录已过期", null).apiData()
            fail()
        } catch (e: ApiException) {
            assertEquals("登录已过期", e.message)
            assertEquals(400, e.code)
        }
    }

    @Test
    fun launchSendsFailuresToTheErrorBlockAndTheToast() {
        val model = BaseViewModel()
        var failure: Throwable? = null
        var done = false
        // The block throws at apiData, so done is never set. The error block receives the
        // ApiException, and toastStr takes its message.
        model.launch({ ApiResult<String?>(500, "服务器错误", null).apiData(); done = true }, { failure = it })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(done)
        assertTrue(failure is ApiException)
        assertEquals("服务器错误", model.toastStr.value)

        failure = null
        // A block that completes sets done and leaves the error block uncalled.
        model.launch({ done = true }, { failure = it })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done)
        assertNull(failure)
    }

    @Test
    fun loginAndVipFollowTheStoredUser() {
        // With no stored user, neither login nor VIP holds.
        assertFalse(BaseConfig.isLogin())
        assertFalse(BaseConfig.isVIP())
        // A user with vip 0 is logged in but not VIP, and vip 1 makes isVIP true.
        BaseConfig.reSetUserInfo(user(0))
        assertTrue(BaseConfig.isLogin())
        assertFalse(BaseConfig.isVIP())
        assertEquals("http://localhost/head.png", BaseConfig.getAvatar())
        BaseConfig.reSetUserInfo(user(1))
        assertTrue(BaseConfig.isVIP())
        // Kept in preferences, so it holds for whatever reads it next.
        assertTrue(app.getSharedPreferences("sp_damu", 0).getString("key_user_info", "")!!.contains("\"is_vip\":1"))
        // Clearing the user ends both states and makes the avatar an empty string.
        BaseConfig.clearUserInfo()
        assertFalse(BaseConfig.isLogin())
        assertFalse(BaseConfig.isVIP())
        assertEquals("", BaseConfig.getAvatar())
    }

    @Test
    fun vipDialogConfirmPostsVipSkipAndCancelOnlyCloses() {
        val activity = Robolectric.buildActivity(BaseH5Activity::class.java).setup().get()
        val posted = mutableListOf<Boolean>()
        // Observing with the activity as owner collects every value posted on vip_skip.
        LiveEventBus.get<Boolean>("vip_skip").observe(activity) { posted.add(it) }

        // Shows the dialog, idles so the fragment transaction commits, and finds the dialog by its
        // VipDialogFragment tag.
        fun shownDialog(): DialogFragment {
            activity.showVipDialog()
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.findFragmentByTag("VipDialogFragment") as DialogFragment
        }

        var dialog = shownDialog()
        val title = dialog.dialog!!.findViewById<TextView>(R.id.tv_title)
        assertEquals(app.getString(R.string.damu_vip_title), title.text.toString())
        // Cancel dismisses the dialog without posting anything.
        dialog.dialog!!.findViewById<TextView>(R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(posted.isEmpty())
        assertNull(activity.supportFragmentManager.findFragmentByTag("VipDialogFragment"))

        dialog = shownDialog()
        // Enter posts true once and dismisses the dialog.
        dialog.dialog!!.findViewById<TextView>(R.id.tv_enter).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), posted)
        assertNull(activity.supportFragmentManager.findFragmentByTag("VipDialogFragment"))

        // A rotation makes the dialog again from its arguments.
        shownDialog()
        // rotated recreates the activity through its controller. The restored fragment's dialog is
        // built after idling and must show the same title.
        val again = activity.rotated().supportFragmentManager.findFragmentByTag("VipDialogFragment") as DialogFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(title.text.toString(), again.dialog!!.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun phoneInfoAndOrderCountdownStayInBounds() {
        // An ordinary app holds no phone-state rights: those values are left out, nothing throws.
        val phone = app.getSystemService(android.content.Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager
        shadowOf(phone).setReadPhoneStatePermission(false)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2")
        assertFalse(PhoneInfoUtils.getPhoneInfo(app).has("subId"))
        // An order started thirteen hours ago has no time left.
        assertEquals("00时00分", TimeFormatUtil.getTimeCect(System.currentTimeMillis() / 1000 - 13 * 3600))
        assertEquals("11时59分", TimeFormatUtil.getTimeCect(0))
    }
}
