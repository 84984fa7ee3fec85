/*
 * Tests the voice diary screens with Robolectric at a 400x900 dp screen: the calendar list, the
 * recorder, the play dialog and player screen, and sharing and deleting a diary. Diaries go into
 * the database behind DatabaseManager.db, which clean empties before each test; diary() writes a
 * small file under external storage, registers a 12-second duration for it with ShadowMediaPlayer
 * and inserts its row. Recording reads a ShadowAudioRecord source that sleeps at the pace of real
 * audio, so runFor alternates real sleeps with main-looper time to let that work and its callbacks
 * finish. rows() and tap() give the RecyclerView and calendar page real sizes and touch events so
 * their contents can be read.
 */
package com.zaltatec.voice

import com.zaltatec.damulibrary.forgetFileProviderRoots
import com.zaltatec.damulibrary.rotated
import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.zaltatec.damulibrary.ui.ComfirmDialogFragment
import com.zaltatec.voice.play.AudioPlayerActivity
import com.zaltatec.voice.play.PlayVoiceDialog
import com.zaltatec.voice.record.RecordingActivity
import com.zaltatec.voice.room.DatabaseManager
import com.zaltatec.voice.room.entity.AudioDiary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import java.util.Calendar
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class VoiceDiaryTest {
    /**
     * A getter, so each use asks DatabaseManager.db for the dao again rather than keeping one.
     */
    private val dao get() = DatabaseManager.db.audioDiaryDao()
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Zero-padded year-month-day; Calendar.MONTH counts from 0, hence the +1: month index 2 and
     * day 5 give "...-03-05".
     */
    private fun day(c: Calendar) = "%d-%02d-%02d".format(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))

    private fun diary(day: String, name: String): AudioDiary {
        // Each diary file sits in the Record folder of external storage, named after the diary.
        val file = File(Environment.getExternalStorageDirectory(), "Record/$name.wav")
        file.parentFile!!.mkdirs()
        // The content only needs a length: shareAndDelete compares the shared size with it.
        file.writeBytes(ByteArray(64) { it.toByte() })
        // MediaInfo(12000, 0) is a 12 s duration with no preparation delay;
        // playDialogAndPlayerScreen replaces it with a 3 s delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(12000, 0))
        // The title "日记" plus the name is what the rows and player are checked against.
        return AudioDiary(name, file.absolutePath, "日记$name", 0L, day, 12).also { dao.insert(it) }
    }

    /** Runs background work and the main looper for about ms milliseconds. */
    private fun runFor(ms: Long, done: () -> Boolean = { false }) {
        // Ends at whichever comes first, elapsed wall time or done(); each round gives background
        // threads 20 ms of real time, then moves the looper's clock on by the same 20 ms so
        // main-thread timers keep pace, so runFor(300) is about 15 rounds.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !done()) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(20))
        }
    }

    private fun open() = Robolectric.buildActivity(VoiceListActivity::class.java).setup().get()

    /**
     * measure(0, 0) is an unspecified measure; with the 400x400 layout the RecyclerView creates
     * its child rows, so childCount and getChildAt see them.
     */
    private fun rows(a: VoiceListActivity) = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_voice)
        .also { it.measure(0, 0); it.layout(0, 0, 400, 400) }

    /**
     * A DOWN and an UP at the same y: with toX equal to x it is a tap, otherwise a horizontal
     * swipe.
     */
    private fun tap(v: View, x: Float, y: Float, toX: Float = x) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, y, 0))
        looper.idle()
    }

    @Before
    fun clean() {
        forgetFileProviderRoots()
        // Diaries left by earlier tests in the same database are removed row by row.
        dao.findAll().forEach { dao.delete(it) }
    }

    @Test
    fun calendarMarksPagesAndListsTheSelectedDay() {
        val today = Calendar.getInstance()
        // Day 1 is set before going back a month, so last is the previous month's 1st whatever
        // today's date.
        val last = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        diary(day(today), "a")
        diary(day(last), "b")
        val a = open()
        val cal = a.findViewById<com.haibin.calendarview.CalendarView>(R.id.calendar_view)
        // Child 0 is the week bar and child 1 the month page, in the order CalendarView adds them.
        val month = cal.getChildAt(1)
        val text = { id: Int -> a.findViewById<TextView>(id).text.toString() }
        // Draws the month page into a Canvas that records only drawText strings, so day labels and
        // mark texts can be counted.
        val marks = {
            val drawn = ArrayList<String>()
            month.draw(object : android.graphics.Canvas() {
                override fun drawText(t: String, x: Float, y: Float, p: android.graphics.Paint) { drawn += t }
            })
            drawn
        }
        assertEquals("${today.get(Calendar.YEAR)}", text(R.id.tv_year))
        assertEquals("${today.get(Calendar.MONTH) + 1}月", text(R.id.tv_month))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btn_record).visibility)
        assertEquals(listOf("日记a"), (0 until rows(a).childCount).map { (rows(a).getChildAt(it).findViewById<TextView>(R.id.tv_title)).text.toString() })
        val drawn = marks()
        // One label per day plus one 已定 mark for today's diary: a 30-day month draws 31 strings.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH) + 1, drawn.size)
        assertEquals(1, drawn.count { it == "已定" })

        // Swipe to the previous month: its first day is selected, with its diary; no recording there.
        tap(month, 20f, 20f, month.width - 20f)
        assertEquals("${last.get(Calendar.MONTH) + 1}月", text(R.id.tv_month))
        assertEquals("${last.get(Calendar.YEAR)}", text(R.id.tv_year))
        assertEquals(View.GONE, a.findViewById<View>(R.id.btn_record).visibility)
        assertEquals(1, rows(a).adapter!!.itemCount)
        assertEquals(1, marks().count { it == "已定" })
        // Tap the 2nd of that month (Sunday-first grid): it has no diary.
        val cell = last.get(Calendar.DAY_OF_WEEK)
        val lines = (cell - 1 + last.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7
        tap(month, (cell % 7 + 0.5f) * month.width / 7, (cell / 7 + 0.5f) * month.height / lines)
        assertEquals(0, rows(a).adapter!!.itemCount)

        // tv_today returns to the current month, where today's diary is selected again and
        // recording is offered.
        a.findViewById<View>(R.id.tv_today).performClick()
        assertEquals("${today.get(Calendar.MONTH) + 1}月", text(R.id.tv_month))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btn_record).visibility)
        assertEquals(1, rows(a).adapter!!.itemCount)
    }

    @Test
    fun recordPauseResumeAndSave() {
        // The microphone: a 440 Hz tone, delivered at the pace of real audio (16 kHz, 16-bit mono).
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Counts samples across reads, so the tone stays continuous from one buffer to the
            // next.
            var t = 0
            override fun readInByteArray(b: ByteArray, off: Int, size: Int, blocking: Boolean): Int {
                // 16000 samples a second at 2 bytes is 32 bytes per ms, so a 3200-byte read sleeps
                // 100 ms.
                Thread.sleep(size / 32L)
                for (i in 0 until size / 2) {
                    val s = (8000 * sin(2 * Math.PI * 440 * t++ / 16000)).toInt()
                    // Little-endian 16-bit: low byte first, then the high byte.
                    b[off + 2 * i] = s.toByte(); b[off + 2 * i + 1] = (s shr 8).toByte()
                }
                return size
            }
        })
        // With RECORD_AUDIO granted, the recorder starts without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val list = open()
        list.findViewById<View>(R.id.btn_record).performClick()
        // The intent the list started is reused to build RecordingActivity, so the day extra
        // reaches it.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(RecordingActivity::class.java.name, intent.component!!.className)
        val today = day(Calendar.getInstance())
        assertEquals(today, intent.getStringExtra("day"))

        val rec = Robolectric.buildActivity(RecordingActivity::class.java, intent).setup().get()
        val state = rec.findViewById<TextView>(R.id.tv_state)
        runFor(1300)
        assertEquals("录音中", state.text)
        // After about 1.3 s of the 8000-amplitude tone, the sound level has scaled view_sound past
        // 1.3.
        assertTrue(rec.findViewById<View>(R.id.view_sound).scaleX > 1.3f)
        rec.findViewById<View>(R.id.btn_record).performClick()
        runFor(300)
        assertEquals("暂停中", state.text)
        rec.findViewById<View>(R.id.btn_record).performClick()
        runFor(1000)
        assertEquals("录音中", state.text)
        rec.findViewById<View>(R.id.btn_confirm).performClick()
        // Stops early as soon as the recorder is finishing, with up to 5 s for the save.
        runFor(5000) { rec.isFinishing }
        assertTrue(rec.isFinishing)

        val saved = dao.findAll(today).single()
        val file = File(saved.file_path)
        // The default title is 我的日记 around the file stem: voice_, eight digits, then three
        // two-digit groups.
        assertTrue(saved.file_content, saved.file_content.matches(Regex("我的日记\\(voice_\\d{8}_\\d\\d_\\d\\d_\\d\\d\\)")))
        // Seconds come from the file: the 44-byte WAV header off, then 32000 bytes per second; a
        // 73644-byte file gives (73644 - 44) / 32000 = 2.
        assertEquals((file.length() - 44) / 32000, saved.file_seconds.toLong())
        assertTrue(saved.file_seconds >= 1)
        // The RIFF magic shows a WAV header was written at the start.
        assertEquals("RIFF", String(file.readBytes().copyOfRange(0, 4)))
        // The list heard "voice_refresh" and shows the new diary.
        looper.idle()
        assertEquals(1, rows(list).adapter!!.itemCount)
    }

    @Test
    fun leavingTheRecorderSavesNothing() {
        // A silent source: it keeps the real-time pace but leaves the buffer as it is.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(b: ByteArray, off: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 32L); return size
            }
        })
        val rec = Robolectric.buildActivity(RecordingActivity::class.java, Intent().putExtra("day", "2026-01-01")).setup()
        runFor(600)
        rec.get().findViewById<View>(R.id.btn_cancel).performClick()
        // Pause and stop are run after cancel, so the checks also cover what those callbacks do.
        rec.pause().stop()
        // Time for the background writer to finish before the folder is read.
        runFor(1500)
        // The recording was written to a file, but no diary was saved.
        assertTrue(File(Environment.getExternalStorageDirectory(), "Record").list()!!.any { it.endsWith(".wav") })
        assertEquals(0, dao.findAll().size)
    }

    @Test
    fun playDialogAndPlayerScreen() {
        val d = diary(day(Calendar.getInstance()), "p")
        // The audio takes 3 s to get ready: the screen waits for it without holding the main thread.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(d.file_path), ShadowMediaPlayer.MediaInfo(12000, 3000))
        val a = open()
        val clock = SystemClock.uptimeMillis()
        rows(a).getChildAt(0).performClick()
        looper.idle()
        // Less than a second of looper time passed, so the 3 s preparation did not block the main
        // thread.
        assertTrue(SystemClock.uptimeMillis() - clock < 1000)
        looper.idleFor(Duration.ofSeconds(3))
        val dialog = a.supportFragmentManager.findFragmentByTag("PlayVoiceDialog") as PlayVoiceDialog
        val v = dialog.dialog!!.window!!.decorView
        assertEquals("日记p", v.findViewById<TextView>(R.id.tv_title).text)
        // The 12000 ms duration is shown as hours, minutes and seconds.
        assertEquals("00:00:12", v.findViewById<TextView>(R.id.tv_total).text)
        assertTrue(dialog.mPlayer.isPlaying)
        looper.idleFor(Duration.ofMillis(2500))
        // After 2.5 s of playback the position shows whole seconds only: 00:00:02.
        assertEquals("00:00:02", v.findViewById<TextView>(R.id.tv_current).text)
        val at = dialog.mPlayer.currentPosition
        v.findViewById<View>(R.id.seek_next).performClick()
        looper.idle()
        // seek_next moves the player forward by exactly 5000 ms.
        assertEquals(at + 5000, dialog.mPlayer.currentPosition)
        v.findViewById<View>(R.id.seek_pre).performClick()
        looper.idle()
        // From about 7500 ms, two 5000 ms back-seeks give 2500 and then a negative target, which
        // must end at 0.
        v.findViewById<View>(R.id.seek_pre).performClick()
        looper.idle()
        assertEquals(0, dialog.mPlayer.currentPosition)
        v.findViewById<View>(R.id.iv_play).performClick()
        // iv_play toggles: a click while playing pauses.
        assertTrue(!dialog.mPlayer.isPlaying)
        v.findViewById<View>(R.id.btn_close).performClick()
        looper.idle()
        assertEquals(null, a.supportFragmentManager.findFragmentByTag("PlayVoiceDialog"))
        // A rotation makes the dialog again for the same diary.
        rows(a).getChildAt(0).performClick()
        looper.idle()
        // rotated() gives the recreated activity, whose manager must hold a PlayVoiceDialog for
        // the same diary, prepared again over 3 s.
        val again = a.rotated().supportFragmentManager.findFragmentByTag("PlayVoiceDialog") as PlayVoiceDialog
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals("日记p", again.dialog!!.findViewById<TextView>(R.id.tv_title).text)
        assertTrue(again.mPlayer.isPlaying)

        val before = SystemClock.uptimeMillis()
        val p = Robolectric.buildActivity(AudioPlayerActivity::class.java,
            Intent().putExtra("title", "日记p").putExtra("url", d.file_path)).setup().get()
        // The player screen must also return before the 3 s preparation ends.
        assertTrue(SystemClock.uptimeMillis() - before < 1000)
        looper.idleFor(Duration.ofSeconds(3))
        assertTrue(p.mPlayer.isPlaying)
        assertEquals("日记p", p.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("00:00:12", p.findViewById<TextView>(R.id.tv_total).text)
        val from = p.mPlayer.currentPosition
        p.findViewById<View>(R.id.seek_next).performClick()
        looper.idle()
        // Same 5000 ms forward step as in the dialog.
        assertEquals(from + 5000, p.mPlayer.currentPosition)
        p.findViewById<View>(R.id.iv_play).performClick()
        assertTrue(!p.mPlayer.isPlaying)
    }

    @Test
    fun shareAndDelete() {
        val d = diary(day(Calendar.getInstance()), "s")
        val a = open()
        // Sharing goes through a chooser whose inner intent carries the file as EXTRA_STREAM.
        rows(a).getChildAt(0).findViewById<View>(R.id.iv_share).performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The app's FileProvider resolves the shared uri to the diary's file.
        a.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            // The provider's display name is the diary file's name.
            assertEquals("s.wav", it.getString(it.getColumnIndexOrThrow("_display_name")))
            assertEquals(File(d.file_path).length(), it.getLong(it.getColumnIndexOrThrow("_size")))
        }

        rows(a).getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
        looper.idle()
        // Deleting first asks in a ComfirmDialogFragment; tv_enter comes from the library's
        // resources.
        val confirm = a.supportFragmentManager.findFragmentByTag("ComfirmDialogFragment") as ComfirmDialogFragment
        confirm.dialog!!.findViewById<View>(com.zaltatec.damulibrary.R.id.tv_enter).performClick()
        looper.idle()
        assertEquals(0, dao.findAll().size)
        // After the confirm, both the database row and the list row are gone.
        assertEquals(0, rows(a).adapter!!.itemCount)
    }
}
