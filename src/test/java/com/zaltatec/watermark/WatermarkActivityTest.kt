/*
 * Tests WatermarkActivity, which turns a pasted share link into a video preview and downloads,
 * against the test's server: parsing, cover and playback, DownloadManager requests, the downloads
 * list with share, save and delete, the clipboard offer, the VIP gate and bad input. signIn(vip)
 * stores a WechatUserBean; with vip 0 the screen stops at a VIP dialog before any request. fetch
 * types a link into et_url and clicks tv_geturl, and rows() lays the list out at 1080x1920 so its
 * rows exist to be read. Downloads are finished by hand, since DownloadManager fetches nothing in
 * tests.
 */
package com.zaltatec.watermark

import com.zaltatec.damulibrary.forgetFileProviderRoots
import com.zaltatec.teleprompter.AppTest
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.bean.WechatUserBean
import com.zaltatec.watermark.room.DatabaseManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import java.net.URL

class WatermarkActivityTest : AppTest() {
    /**
     * The URL sits inside other text, so the screen must find it; baseUrl() ends in a slash, as
     * the paths appended to it elsewhere show.
     */
    private val link get() = "看看这个日落 ${server.baseUrl()}share/sunset 复制此链接"

    @Before
    fun clean() {
        forgetFileProviderRoots()
        // The database object outlives each test's application.
        DatabaseManager.db.clearAllTables()
    }

    private fun signIn(vip: Int) =
        BaseConfig.reSetUserInfo(WechatUserBean("42", "union", "open", "nick", "", vip, "", 9, 1, "10"))

    private fun open() = Robolectric.buildActivity(WatermarkActivity::class.java).setup().get()

    private fun WatermarkActivity.fetch(url: String) {
        findViewById<EditText>(R.id.et_url).setText(url)
        findViewById<View>(R.id.tv_geturl).performClick()
        idle()
    }

    private fun WatermarkActivity.preview() = findViewById<WatermarkPreviewView>(R.id.previewview)

    /** The list's rows, laid out. */
    private fun WatermarkActivity.rows(): List<View> {
        val list = findViewById<RecyclerView>(R.id.listview)
        // Exact 1080x1920 specs, so the RecyclerView lays out and creates its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun downloads() = shadowOf(app.getSystemService(DownloadManager::class.java))

    @Test
    fun linkIsParsedPreviewedPlayedAndDownloaded() {
        signIn(1)
        val activity = open()
        activity.fetch(link)
        waitFor { activity.preview().visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tipview).visibility)
        val cover = activity.preview().findViewById<ImageView>(R.id.iv_cover)
        waitFor { cover.drawable != null }
        // The cover was fetched from the server's /media path for the same id.
        assertTrue(server.requests.contains("/media/sunset.png"))

        cover.performClick()
        val video = shadowOf(activity.preview().findViewById<VideoView>(R.id.videoview))
        assertEquals(server.baseUrl() + "media/sunset.mp4", video.videoPath)
        // Tapping the cover starts the video at the matching .mp4 path.
        assertEquals(ShadowVideoView.START, video.currentVideoState)

        activity.preview().findViewById<View>(R.id.btn_save).performClick()
        idle()
        assertEquals(1, downloads().requestCount)
        val request = shadowOf(downloads().getRequest(0))
        assertEquals(server.baseUrl() + "media/sunset.mp4", request.uri.toString())
        // The request's description is the video's title as the server gave it.
        assertEquals("海边的日落", request.description)
        val row = DatabaseManager.db.downloadDao().findAll().single()
        // The database row keeps the same path the download was sent to, inside the app's external
        // Download folder.
        assertEquals(request.destination.path, row.local_url)
        assertEquals(app.getExternalFilesDir("Download"), File(row.local_url).parentFile)
        assertEquals(server.baseUrl() + "media/sunset.png", row.cover)
        assertEquals("海边的日落", activity.rows().single().findViewById<TextView>(R.id.tv_title).text.toString())

        // A second link after playing the first: the first video stops and the new cover shows for its tap.
        server.videos["dawn"] = "清晨"
        activity.fetch("看看 ${server.baseUrl()}share/dawn")
        waitFor { server.requests.contains("/media/dawn.png") }
        // Fetching again brings the cover back and stops the video played before.
        assertEquals(View.VISIBLE, cover.visibility)
        assertEquals(ShadowVideoView.STOP, video.currentVideoState)
        cover.performClick()
        assertEquals(server.baseUrl() + "media/dawn.mp4", video.videoPath)
    }

    @Test
    fun clipboardLinkIsOfferedAndFetchedOnConfirm() {
        signIn(1)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The clip holds the full link text, as a user would copy it.
        clipboard.setPrimaryClip(ClipData.newPlainText("", link))
        val activity = open()
        // The clipboard is read after setup, so the looper must run before the confirm dialog
        // exists.
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ComfirmDialogFragment") as DialogFragment
        assertEquals(app.getString(R.string.water_getvideo_confirm_title),
            dialog.dialog!!.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.dialog!!.findViewById<View>(R.id.tv_enter).performClick()
        idle()
        // Accepting the offer empties the clipboard, so the same link is not offered twice.
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(link, activity.findViewById<EditText>(R.id.et_url).text.toString())
        waitFor { activity.preview().visibility == View.VISIBLE }
        assertTrue(server.requests.contains("/video/parse"))
    }

    @Test
    fun finishedDownloadIsListedSharedSavedAndDeleted() {
        signIn(1)
        val activity = open()
        activity.fetch(link)
        waitFor { activity.preview().visibility == View.VISIBLE }
        activity.preview().findViewById<View>(R.id.btn_save).performClick()
        idle()
        // Before the file exists the row shows a size of 0B.
        assertEquals("0B", activity.rows().single().findViewById<TextView>(R.id.tv_size).text.toString())

        // DownloadManager can't fetch here: the test does its work, then sends its broadcast.
        val request = shadowOf(downloads().getRequest(0))
        val file = File(request.destination.path!!)
        // Downloads the same URL the request names, from the test's server, into its destination.
        file.writeBytes(URL(request.uri.toString()).readBytes())
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        idle()
        var row = activity.rows().single()
        // The completion broadcast makes the list read the file's new size.
        assertEquals("3.08KB", row.findViewById<TextView>(R.id.tv_size).text.toString())

        row.findViewById<View>(R.id.tv_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is shared through the teleprompter app's FileProvider, under its Download path.
        assertEquals("com.zaltatec.teleprompter.fileprovider", shared.authority)
        assertTrue(shared.path!!.endsWith("/Download/" + file.name))

        row.findViewById<View>(R.id.tv_save).performClick()
        // Saving inserts one video into MediaStore, whose duration and name are checked.
        app.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(5200L, it.getLong(it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)))
            assertEquals(file.name, it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)))
            assertEquals(1, it.count)
        }
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast())

        activity.rows().single().findViewById<View>(R.id.tv_delete).performClick()
        idle()
        assertFalse(file.exists())
        assertTrue(DatabaseManager.db.downloadDao().findAll().isEmpty())
        // The next reload brings no row back.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        idle()
        assertTrue(activity.rows().isEmpty())
    }

    @Test
    fun userWithoutVipGetsTheVipDialogAndNoRequest() {
        signIn(0)
        val activity = open()
        activity.fetch(link)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("VipDialogFragment"))
        // No request at all reaches the server without VIP.
        assertTrue(server.requests.isEmpty())
        assertEquals(View.GONE, activity.preview().visibility)
    }

    @Test
    fun emptyOrUnknownLinkLeavesThePreviewHidden() {
        signIn(1)
        val activity = open()
        activity.fetch("")
        // An empty input is refused with a toast before any request.
        assertEquals("请输入链接", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.isEmpty())

        activity.fetch("https://v.example.com/share/abc")
        // The screen returns once the toast differs from the empty-input one.
        waitFor { ShadowToast.getTextOfLatestToast() != "请输入链接" }
        assertEquals("视频解析失败，请检查链接是否正确", ShadowToast.getTextOfLatestToast())
        // An unknown host still goes to /video/parse, and only there.
        assertEquals(listOf("/video/parse"), server.requests)
        assertEquals(View.GONE, activity.preview().visibility)
        // The progress dialog is either absent or no longer added.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("progressDialogFragment")?.isAdded != true)
    }
}
