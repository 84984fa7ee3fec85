package com.zaltatec.qrcode

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCropActivity
import com.zaltatec.damulibrary.rotated
import com.zaltatec.qrcode.history.HistoryFragment
import com.zaltatec.qrcode.room.DatabaseManager
import com.zaltatec.qrcode.room.entity.ScanEntity
import com.zaltatec.qrcode.scan.ScanFragment
import com.zaltatec.qrcode.scan.result.ScanResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class QrScanTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the main activity is built only once a test first uses it.
     */
    private val main by lazy { Robolectric.buildActivity(QRCodeMainActivity::class.java).setup().get() }
    /**
     * The fragment the bottom navigation is currently showing.
     */
    private fun current() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    // The tool is opened first, as the user reaches the result screen through it.
    private fun scanResult(content: String): ScanResultActivity = main.let { _ ->
        Robolectric.buildActivity(ScanResultActivity::class.java, Intent(app, ScanResultActivity::class.java).putExtra("content", content)).setup().get() }

    /**
     * Drained first, so a null return means the open button started nothing.
     */
    private fun open(a: ScanResultActivity): Intent? {
        drain()
        a.findViewById<View>(R.id.btn_open).performClick(); idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun cameraScanOpensTheResultWhichStoresIt() {
        // The scan tab is the one shown first.
        val scan = current() as ScanFragment
        // The tips rotate every 3 s. Robolectric's ViewAnimator shadow keeps its own shown index,
        // so the test reads the texts the switcher holds.
        val tips = scan.requireView().findViewById<VerticalTextview>(R.id.tv_tips)
        fun held() = (0 until tips.childCount).map { tips.getChildAt(it).findViewById<android.widget.TextView>(R.id.tips_main).text.toString() }
        assertTrue("不要离二维码/条形码太近" in held())
        // After 3 s the switcher holds the next tip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue("将二维码/条形码置于扫描框内" in held())
        scan.requireView().findViewById<View>(R.id.ivFlashlight).performClick()
        // Drops the intents started so far, among them the scan tab's permission request.
        drain()
        // Allowing the camera starts CameraX; with no camera device here there is no preview.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Answers the permission request directly, as if the system dialog had been accepted.
        scan.requestCameraPermissionResult(arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        // The camera is a device: the try begins at the scanner's callback with a decoded frame.
        scan.onScanResultCallback(Result("https://example.com/扫码", null, null, BarcodeFormat.QR_CODE))
        val intent = shadowOf(app).nextStartedActivity
        // The result screen gets "<format ordinal>_<text>".
        assertEquals("${BarcodeFormat.QR_CODE.ordinal}_https://example.com/扫码", intent.getStringExtra("content"))
        // A second frame is dropped until the page resumes.
        scan.onScanResultCallback(Result("again", null, null, BarcodeFormat.QR_CODE))
        assertNull(shadowOf(app).nextStartedActivity)
        val result = Robolectric.buildActivity(ScanResultActivity::class.java, intent).setup().get()
        // Opening the result screen stores the scan; an https address is typed as a website.
        val row = DatabaseManager.db.scanInfoDao().findAll().first { it.uuid == result.mScanInfo.uuid }
        assertEquals(TypeInfo.TYPE_WEBSITE, row.type)
        // A website opens with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, open(result)!!.action)
        result.findViewById<View>(R.id.iv_favor).performClick()
        assertTrue(DatabaseManager.db.scanInfoDao().findAll().first { it.uuid == row.uuid }.collect)
    }

    /** Taps the image button, ticks [file] in PictureSelector's gallery, taps done and lets the crop screen run. */
    private fun pickImage(file: File) {
        drain()
        // PictureSelector drops taps that come within its double-click window of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (current() as ScanFragment).requireView().findViewById<View>(R.id.ivImg).performClick(); idle()
        // The gallery is built from the intent the image button started.
        val selector = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Robolectric's MediaStore is empty: the picture is ticked as the gallery's check box does.
        selector.supportFragmentManager.fragments.filterIsInstance<PictureSelectorFragment>().first()
            .confirmSelect(LocalMedia.generateLocalMedia(app, file.path), false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        selector.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick(); idle()
        val crop = shadowOf(app).nextStartedActivity
        val cropped = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get())
        // Robolectric does not route a result between activities built this way, so the crop's
        // result is handed to the selector directly.
        shadowOf(selector).receiveResult(crop, cropped.resultCode, cropped.resultIntent)
        // The selector hands the cropped file over on a background thread, then closes.
        repeat(50) { if (!selector.isFinishing) { idle(); Thread.sleep(100) } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imageScanCropsAndReadsThePicture() {
        // The user has given the gallery its access (an unanswered request would take the crop's result).
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val png = File(app.cacheDir, "qr.png")
        fun write(b: Bitmap) = png.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A code on a wide picture: the crop keeps the centred square with the code.
        write(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).also { b ->
            Canvas(b).apply { drawColor(Color.WHITE); drawBitmap(CodeUtils.createQRCode("扫图片", 280), 160f, 10f, null) } })
        pickImage(png)
        assertEquals("${BarcodeFormat.QR_CODE.ordinal}_扫图片", shadowOf(app).nextStartedActivity.getStringExtra("content"))
        // A blank white picture holds no code: no result screen opens, and a toast shows instead.
        write(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).also { it.eraseColor(Color.WHITE) })
        pickImage(png)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("scan failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resultScreenOpensEachTypeItsWay() {
        val q = BarcodeFormat.QR_CODE.ordinal
        // Opening a Wi-Fi result copies its password.
        scanResult("${q}_WIFI:S:家;T:WPA;P:pass1234;;").also { open(it) }
        assertEquals("pass1234", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        // A tel: result opens the dialer.
        assertEquals(Intent.ACTION_DIAL, open(scanResult("${q}_tel:10086"))!!.action)
        val sms = open(scanResult("${q}_smsto:10086:你好"))!!
        // The message is split off into "sms_body", leaving "smsto:10086" as the data.
        assertEquals("smsto:10086" to "你好", sms.data.toString() to sms.getStringExtra("sms_body"))
        val bar = scanResult("${BarcodeFormat.EAN_13.ordinal}_6901234567892")
        assertEquals(TypeInfo.TYPE_BAR_CODE, bar.mScanInfo.type)
        // A barcode opens nothing directly; it shows a choice of actions.
        assertNull(open(bar))
        val dialog = bar.supportFragmentManager.findFragmentByTag("ChooseBarActionDialog") as DialogFragment
        dialog.requireDialog().findViewById<View>(R.id.tv_google).performClick(); idle()
        // The Google choice searches for the code's digits.
        assertEquals("https://www.google.com/search?q=6901234567892", shadowOf(app).nextStartedActivity.data.toString())
        val card = scanResult("${q}_MECARD:N:李四;TEL:139;EMAIL:l@s.cn;ADR:北京;BDAY:200012;ORG:公司;NOTE:备注;;")
        assertEquals(TypeInfo.TYPE_CARD, card.mScanInfo.type)
        // Each of the seven card fields gets its own row.
        assertEquals(7, (card.findViewById<android.view.ViewGroup>(R.id.ll_content)).childCount)
        // The card's action sheet is made again after a rotation, with the note row for a card.
        open(card)
        val sheet = card.rotated().supportFragmentManager.findFragmentByTag("ChooseCardActionDialog") as DialogFragment
        idle()
        assertEquals(View.VISIBLE, sheet.requireDialog().findViewById<View>(R.id.tv_note).visibility)

        fun values(a: ScanResultActivity) = a.findViewById<android.view.ViewGroup>(R.id.ll_content).let { ll ->
            (0 until ll.childCount).map { ll.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_value).text.toString() } }
        // Wi-Fi fields are read by tag in any order, escapes undone; an open network has no password.
        assertEquals(listOf("咖啡;馆", ""), values(scanResult("${q}_WIFI:T:nopass;S:咖啡\\;馆;;")))
        // A message keeps its colons, and a number alone shows an empty message.
        assertEquals(listOf("10086", "10:30见"), values(scanResult("${q}_smsto:10086:10:30见")))
        assertEquals(listOf("10086", ""), values(scanResult("${q}_smsto:10086")))
        // Six fields make a card, its missing fields empty; a contact without tags shows empty values.
        assertEquals(listOf("王五", "w@w.cn", "138", "上海", "", "", ""), values(scanResult("${q}_MECARD:N:王五;TEL:138;EMAIL:w@w.cn;ADR:上海;;")))
        assertEquals(listOf("", "", ""), values(scanResult("${q}_MECARD:王五;138;;")))
    }

    @Test
    fun historyListsOpensAndDeletesChecked() {
        val a = ScanEntity(UUID.randomUUID().toString(), "历史一")
        // b is 1 ms newer than a.
        val b = ScanEntity(UUID.randomUUID().toString(), "历史二", update_time = a.update_time + 1)
        DatabaseManager.db.scanInfoDao().insert(a)
        DatabaseManager.db.scanInfoDao().insert(b)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.qrcode_navigation_history
        idle()
        val history = current() as HistoryFragment
        val v = history.requireView()
        val list = v.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.scanlist)
        // The position is looked up in the adapter, not assumed from the order.
        val pos = history.mScanAdapter.data.indexOfFirst { it.uuid == b.uuid }
        drain()
        tapRow(list, pos)
        // Outside delete mode a tap opens the record, passed whole as "info".
        assertEquals(b.uuid, (shadowOf(app).nextStartedActivity.getSerializableExtra("info") as ScanEntity).uuid)
        // Delete mode: check one row, confirm, and only that row goes.
        v.findViewById<View>(R.id.iv_delete).performClick()
        // In delete mode the switch to the other list is disabled.
        assertFalse(v.findViewById<RadioButton>(R.id.rb_create).isEnabled)
        // In delete mode the same tap checks the row instead of opening it.
        tapRow(list, pos)
        v.findViewById<View>(R.id.iv_delete).performClick(); idle()
        val dialog = history.childFragmentManager.findFragmentByTag("HistoryDeleteDialog") as DialogFragment
        dialog.requireDialog().findViewById<View>(R.id.btn_ok).performClick(); idle()
        val left = DatabaseManager.db.scanInfoDao().findAll().map { it.uuid }
        assertTrue(a.uuid in left)
        assertFalse(b.uuid in left)
        assertFalse(history.mScanAdapter.data.any { it.uuid == b.uuid })
        // Still in delete mode: a rotation makes the open confirmation again with its count.
        tapRow(list, history.mScanAdapter.data.indexOfFirst { it.uuid == a.uuid })
        v.findViewById<View>(R.id.iv_delete).performClick(); idle()
        val again = (main.rotated().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("HistoryDeleteDialog") as DialogFragment
        idle()
        // One row is checked, so the count reads 1.
        assertEquals("Delete selected 1 record", again.requireDialog().findViewById<android.widget.TextView>(R.id.tv_tips).text.toString())
    }
}
