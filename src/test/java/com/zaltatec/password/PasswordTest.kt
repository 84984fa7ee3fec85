/*
 * Exercises the password keeper's main screen under Robolectric with its Room database. Each test
 * starts with empty tables and seeds records through the DAO or types them into the add card. It
 * then checks the record rows, toasts, the clipboard and the dialogs found by fragment tag. A
 * single controller, c, is created by open() and destroyed afterwards only if a test opened it; a
 * reads its activity on each use. Each click helper runs idle() so that posted work finishes
 * before the next check. The last test calls PasswordGenerator directly, with no UI.
 */
package com.zaltatec.password

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zaltatec.damulibrary.ext.formatDay
import com.zaltatec.password.room.DatabaseManager
import com.zaltatec.password.room.entity.PwdEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    private val dao get() = DatabaseManager.db.pwdInfoDao()
    /**
     * lateinit, so that the generator test, which never opens the screen, skips teardown.
     */
    private lateinit var c: ActivityController<PasswordMainActivity>
    private val a get() = c.get()

    @Before
    fun clear() = DatabaseManager.db.clearAllTables()

    @After
    fun close() { if (::c.isInitialized) c.pause().stop().destroy() }

    /**
     * setup() runs the activity to resumed, and idle() lets posted loading finish.
     */
    private fun open() { c = Robolectric.buildActivity(PasswordMainActivity::class.java).setup(); idle() }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun click(id: Int) { a.findViewById<View>(id).performClick(); idle() }
    /**
     * Does not idle; the text is read by the click that follows.
     */
    private fun type(id: Int, s: String) = a.findViewById<EditText>(id).setText(s)

    private fun rows(): List<View> {
        val rv = a.findViewById<RecyclerView>(R.id.rv_record)
        // Gives the list a fixed 1080 × 4000 px size and lays it out, so it binds child views for
        // the seeded records.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        // Keeps only children that have a copy icon, so the index into this list counts records
        // alone.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.iv_copy) != null }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Returns null when no fragment has the tag, which is how the tests check that a dialog was
     * dismissed.
     */
    private fun dialog(tag: String) = a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun recordsShowAccountPasswordRemarkAndDate() {
        // The asserts below show the order: the second argument is shown as the account, the third
        // as the password, the fourth as the remark, and the last is the time in milliseconds.
        dao.insert(PwdEntity("1", "mail@qq.com", "abc123", "邮箱", 1_700_000_000_000))
        dao.insert(PwdEntity("2", "wx", "p@ss", "", 1_700_000_000_000))
        open()
        val shown = rows().map { listOf(text(it, R.id.tv_title), text(it, R.id.tv_content), text(it, R.id.tv_time)) }
        val day = 1_700_000_000_000.formatDay()
        // The title is account(password), and an empty remark shows a placeholder text. The date
        // is formatted from the same millisecond value.
        assertEquals(listOf(listOf("mail@qq.com(abc123)", "邮箱", day), listOf("wx(p@ss)", "无备注", day)), shown)
    }

    @Test
    fun addRecordNeedsAccountAndPasswordAndClosesTheCard() {
        open()
        val card = a.findViewById<View>(R.id.in_create)
        // The add card starts hidden; the add icon shows it and the close icon hides it again.
        assertEquals(View.GONE, card.visibility)
        click(R.id.iv_add)
        assertEquals(View.VISIBLE, card.visibility)
        click(R.id.iv_close)
        assertEquals(View.GONE, card.visibility)

        click(R.id.iv_add)
        type(R.id.et_account, "alice")
        // An account with no password is refused with a toast, and nothing is stored.
        click(R.id.btn_create)
        assertEquals("请输入账号密码", ShadowToast.getTextOfLatestToast())
        assertEquals(0, dao.findAll().size)

        type(R.id.et_pwd, "s3cret")
        type(R.id.et_remark, "论坛")
        // With both fields filled the record is saved, the card closes and a row appears at once.
        click(R.id.btn_create)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, card.visibility)
        assertEquals(listOf("alice" to "s3cret"), dao.findAll().map { it.account to it.pwd })
        assertEquals("论坛", dao.findAll().single().remark)
        assertEquals(listOf("alice(s3cret)"), rows().map { text(it, R.id.tv_title) })
    }

    @Test
    fun generatorDialogMakesAPasswordOfTheChosenLengthAndHandsItBack() {
        open()
        click(R.id.iv_add)
        fun openDialog(): View {
            click(R.id.tv_auto)
            // The decor view is used so that findViewById searches the dialog's own content.
            return dialog("CreatePwdDialog")!!.dialog!!.window!!.decorView
        }
        var d = openDialog()
        // Reads the variable d at call time, so after d is reassigned below the helpers act on the
        // new dialog.
        fun dclick(id: Int) { d.findViewById<View>(id).performClick(); idle() }
        val result = { d.findViewById<TextView>(R.id.et_content).text.toString() }

        dclick(R.id.btn_create)
        // With nothing chosen the length is 6; choosing rb12 gives 12.
        assertEquals(6, result().length)
        dclick(R.id.rb12); dclick(R.id.btn_create)
        assertEquals(12, result().length)
        // Choosing the custom option shows the length field.
        dclick(R.id.rbdefine)
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.et_length).visibility)
        d.findViewById<EditText>(R.id.et_length).setText("20")
        // Each tap toggles a box, so unticking lower and upper case leaves digits only, and a
        // length of 20 must match [0-9]{20}.
        listOf(R.id.cb_lower, R.id.cb_upper).forEach { dclick(it) }
        dclick(R.id.btn_create)
        assertTrue(result().matches(Regex("[0-9]{20}")))
        // With the last kind unticked no kind is left, so generation is refused with a toast and
        // the earlier result stays in the field.
        dclick(R.id.cb_number); dclick(R.id.btn_create)
        assertEquals("请选择密码字符类型", ShadowToast.getTextOfLatestToast())
        dclick(R.id.cb_number)
        val pwd = result()
        // Saving closes the dialog and copies the generated text into the password field of the
        // card.
        dclick(R.id.btn_save)
        assertNull(dialog("CreatePwdDialog"))
        assertEquals(pwd, a.findViewById<EditText>(R.id.et_pwd).text.toString())

        // A fresh dialog has no generated text yet, so saving is refused.
        d = openDialog()
        dclick(R.id.btn_save)
        assertEquals("请先创建一个密码", ShadowToast.getTextOfLatestToast())
        dclick(R.id.btn_cancel)
        assertNull(dialog("CreatePwdDialog"))
        // Cancelling closes the dialog without touching the field.
        assertEquals(pwd, a.findViewById<EditText>(R.id.et_pwd).text.toString())
    }

    @Test
    fun copyPutsThePasswordOnTheClipboardAndDeleteAsksFirst() {
        dao.insert(PwdEntity("1", "keep", "k1", "", 1))
        dao.insert(PwdEntity("2", "drop", "d2", "", 2))
        open()
        // rows()[1] is the record with time 2, as the clipboard check shows.
        rows()[1].findViewById<View>(R.id.iv_copy).performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("d2", clip.primaryClip!!.getItemAt(0).text.toString())

        fun delete(confirm: Boolean) {
            rows()[1].findViewById<View>(R.id.iv_delete).performClick(); idle()
            // Taps the delete icon of that row, then answers the confirmation dialog found by its
            // tag.
            dialog("ComfirmDialogFragment")!!.dialog!!.findViewById<View>(if (confirm) R.id.tv_enter else R.id.tv_cancel).performClick(); idle()
        }
        delete(false)
        assertEquals(2, dao.findAll().size)
        // Confirming removes only the record at rows()[1].
        delete(true)
        assertEquals(listOf("keep"), dao.findAll().map { it.account })
        assertEquals(listOf("keep(k1)"), rows().map { text(it, R.id.tv_title) })
    }

    @Test
    fun generatorPutsEveryTickedKindInThePassword() {
        // Repeated because the output is random. With length 4 and all four kinds on, each kind
        // must appear at least once, so every character is of a different kind; p is the failure
        // message.
        repeat(200) {
            val p = PasswordGenerator().generatePassword(4, true, true, true, true)
            assertTrue(p, p.any { it.isLowerCase() } && p.any { it.isUpperCase() } && p.any { it.isDigit() } &&
                p.any { !it.isLetterOrDigit() })
        }
        // A length of 1 with only two flags on still gives a non-empty result.
        assertNotEquals("", PasswordGenerator().generatePassword(1, false, false, true, true))
    }
}
