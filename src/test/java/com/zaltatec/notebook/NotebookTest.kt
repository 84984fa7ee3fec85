/*
 * Drives the notebook screen under Robolectric against the real Room database. Before each test
 * every table is cleared; the test then seeds notes through the DAO, opens NotebookActivity and
 * reads what its two-level RecyclerView shows. The outer list holds date groups, and each group
 * holds a nested list of note rows. The helpers force a measure and layout before reading
 * children, because a RecyclerView that has not been laid out has no child views. After each
 * action idle() runs the posted main-looper work, and close() tears down every controller that
 * open() recorded, last opened first.
 */
package com.zaltatec.notebook

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zaltatec.notebook.publish.PublishActivity
import com.zaltatec.notebook.room.DatabaseManager
import com.zaltatec.notebook.room.entity.NoteEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NotebookTest {
    /**
     * A getter, not a stored value, so each use goes through DatabaseManager.db at the moment of
     * the call.
     */
    private val dao get() = DatabaseManager.db.noteInfoDao()
    /**
     * Only controllers made by open() are kept here; the PublishActivity controllers built inside
     * a test are torn down by that test.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L
    /**
     * Local midnight of the current day. A note at today + 1 ms falls in the first group, and one
     * at today − day / 2 (twelve hours before midnight) falls in the second.
     */
    private val today = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Runs before each test, so single() and the size checks see only that test's rows.
     */
    @Before
    fun clear() = DatabaseManager.db.clearAllTables()

    @After
    fun close() = opened.reversed().forEach { it.pause().stop().destroy() }

    private fun open(): ActivityController<NotebookActivity> =
        Robolectric.buildActivity(NotebookActivity::class.java).setup().also { opened += it; idle() }

    /**
     * Runs the tasks already queued on the main looper, so adapter updates and dialog work land
     * before an assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun list(a: NotebookActivity) = a.findViewById<RecyclerView>(R.id.listview).also {
        // Exact specs of 1080 × 8000 px give the list a fixed, tall size, so it binds child views
        // for the rows these tests seed.
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 8000)
    }

    /** The note rows of the first group, as laid out in its nested list. */
    private fun noteRows(a: NotebookActivity): List<View> {
        // The group's own item view holds a second RecyclerView with the same id, and the outer
        // layout pass has already laid it out.
        val nested = list(a).getChildAt(0).findViewById<RecyclerView>(R.id.listview)
        return (0 until nested.childCount).map { nested.getChildAt(it) }
    }

    /**
     * Returns the CharSequence itself, so the search test can read its spans.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text

    @Test
    fun notesAreGroupedByDateNewestFirstAndReloadedOnResume() {
        val c = open()
        // With an empty table the outer list shows a placeholder row whose tip view holds the text
        // below.
        val empty = list(c.get()).getChildAt(0)
        assertEquals("暂无数据", text(empty, com.zaltatec.damulibrary.R.id.tv_tips).toString())

        // Sixty days back is outside the thirty-day window, so this note gets a year-and-month
        // group.
        val old = Calendar.getInstance().apply { timeInMillis = today - 60 * day }
        // Each pair is used as both the title and the content. The times fall, from oldest to
        // newest, into the month, thirty-day, seven-day, yesterday and today groups.
        listOf("旧" to old.timeInMillis, "一月内" to today - 20 * day, "一周内" to today - 3 * day,
            "昨日" to today - day / 2, "今日早" to today + 1, "今日晚" to today + 2)
            .forEach { (s, t) -> dao.insert(NoteEntity(s, s, t)) }
        // The list is read again from the DAO on resume, so a pause and resume makes the new rows
        // appear.
        c.pause().resume(); idle()

        val rv = list(c.get())
        val titles = (0 until rv.childCount).map { text(rv.getChildAt(it), R.id.tv_title).toString() }
        // Calendar.MONTH counts from zero, so a note in month index 0 gets a label ending in "1月".
        val month = "${old.get(Calendar.YEAR)}年${old.get(Calendar.MONTH) + 1}月"
        assertEquals(listOf("今天", "昨天", "最近七天", "最近三十天", month), titles)
        // Inside a group the later time comes first: today + 2 is listed before today + 1.
        assertEquals(listOf("今日晚", "今日早"), noteRows(c.get()).map { text(it, R.id.tv_title).toString() })
    }

    @Test
    fun searchFiltersAsYouTypeAndHighlightsTheMatch() {
        dao.insert(NoteEntity("a", "买牛奶和面包", today + 1))
        dao.insert(NoteEntity("b", "周末去爬山", today + 2))
        val a = open().get()
        val search = a.findViewById<EditText>(R.id.et_search)
        val clear = a.findViewById<View>(R.id.iv_clear)

        // The list filters as the text changes, with no submit step, and the clear icon appears
        // once the field has text.
        search.setText("牛奶"); idle()
        assertEquals(View.VISIBLE, clear.visibility)
        val title = text(noteRows(a).single(), R.id.tv_title) as Spanned
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        // The query "牛奶" starts at index 1 of "买牛奶和面包" and is two characters long, so the colour
        // span runs from 1 to 3.
        assertEquals(1 to 3, title.getSpanStart(span) to title.getSpanEnd(span))

        search.setText("没有的内容"); idle()
        // Checked on the adapter's data, which is empty when nothing matches.
        assertEquals(0, a.mHomeAdapter.data.size)

        // Clearing empties the field, hides the icon and brings back both notes.
        clear.performClick(); idle()
        assertEquals("", search.text.toString())
        assertEquals(View.GONE, clear.visibility)
        assertEquals(2, noteRows(a).size)
    }

    @Test
    fun publishStoresANewNoteAndTheEditorSavesChanges() {
        val c = open()
        // The tap inserts an empty note before it launches the editor, so the DAO already holds
        // one row.
        c.get().findViewById<View>(R.id.iv_publish).performClick()
        val created = dao.findAll("").single()
        assertEquals("", created.content)
        // nextStartedActivity removes the intent from the queue, so the next read returns the edit
        // intent.
        var next = shadowOf(c.get()).nextStartedActivity
        assertEquals(PublishActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("create", false))

        // The editor is built from the very intent the list fired, so it gets the create flag.
        val editor = Robolectric.buildActivity(PublishActivity::class.java, next).setup()
        editor.get().findViewById<EditText>(R.id.et_content).setText("第一条笔记")
        editor.get().findViewById<View>(R.id.tv_save).performClick()
        assertTrue(editor.get().isFinishing)
        // This controller was not recorded by open(), so it is torn down here.
        editor.pause().stop().destroy()
        c.pause().resume(); idle()
        assertEquals("第一条笔记", text(noteRows(c.get()).single(), R.id.tv_title).toString())

        // Tapping the note opens it for editing; the change and a new time are stored.
        noteRows(c.get()).single().findViewById<View>(R.id.tv_title).let { it.parent as View }.performClick()
        // Only the intent started by the row tap is queued now.
        next = shadowOf(c.get()).nextStartedActivity
        assertEquals(false, next.hasExtra("create"))
        val edit = Robolectric.buildActivity(PublishActivity::class.java, next).setup()
        assertEquals("第一条笔记", edit.get().findViewById<EditText>(R.id.et_content).text.toString())
        // There is no save tap: the new text reaches the DAO when the editor is destroyed on the
        // next line, as the reads below show.
        edit.get().findViewById<EditText>(R.id.et_content).setText("改过的笔记内容很长很长")
        edit.pause().stop().destroy()
        val saved = dao.findItem(created.uuid).single()
        assertEquals("改过的笔记内容很长很长", saved.content)
        // Compared with >= because both writes can land in the same millisecond.
        assertTrue(saved.update_time >= created.update_time)
        c.pause().resume(); idle()
        // The content has eleven characters, and the row title shows only its first ten.
        assertEquals("改过的笔记内容很长很", text(noteRows(c.get()).single(), R.id.tv_title).toString())
    }

    @Test
    fun swipeMenuDeleteAsksFirstThenDeletes() {
        dao.insert(NoteEntity("a", "留着的", today + 1))
        dao.insert(NoteEntity("b", "要删的", today + 2))
        val a = open().get()
        // Clicks the first button of the newest row's right-hand swipe menu directly, with no
        // swipe gesture, then answers the confirmation dialog found by its tag.
        fun deleteFirst(confirm: Boolean) {
            val menu = noteRows(a)[0].findViewById<ViewGroup>(R.id.swipe_right)
            assertEquals("删除", (menu.getChildAt(0) as ViewGroup).getChildAt(0).let { (it as TextView).text })
            menu.getChildAt(0).performClick(); idle()
            val dialog = a.supportFragmentManager.findFragmentByTag("ComfirmDialogFragment") as DialogFragment
            dialog.dialog!!.findViewById<View>(if (confirm) R.id.tv_enter else R.id.tv_cancel).performClick(); idle()
        }
        // Cancelling leaves both notes in place.
        deleteFirst(false)
        assertEquals(2, dao.findAll("").size)
        // Note b is newer, so it is the first row and the one that confirming deletes, both in the
        // DAO and on screen.
        deleteFirst(true)
        assertEquals(listOf("留着的"), dao.findAll("").map { it.content })
        assertEquals(listOf("留着的"), noteRows(a).map { text(it, R.id.tv_title).toString() })
    }
}
