/*
 * Drives the QR tool's create flow under Robolectric with native graphics, so bitmaps hold real
 * pixels that zxing can read back. The top-level helpers are also used by the scan tests in this
 * package. idle runs the main looper, tapRow lays a list out and clicks a row, decode reads a code
 * from a bitmap, drain empties the queue of started intents, and start builds whatever activity an
 * intent names. A test opens QRCodeMainActivity, switches to the create tab and taps a type cell.
 * It fills the detail screen, commits it, and starts CreateResultActivity from the intent that was
 * fired. Calling drain before an action makes nextStartedActivity return that action's intent and
 * not an older one.
 */
package com.zaltatec.qrcode

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.rotated
import com.zaltatec.damulibrary.bean.WechatUserBean
import com.zaltatec.qrcode.beauty.BeautyActivity
import com.zaltatec.qrcode.create.result.CreateResultActivity
import com.zaltatec.qrcode.room.DatabaseManager
import com.zaltatec.qrcode.room.entity.CreateEntity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lays out a list and taps the row at [pos], as a finger would. */
fun tapRow(list: RecyclerView, pos: Int) {
    // A RecyclerView binds no rows until it is measured and laid out; the size is fixed at 1080 ×
    // 4000 px.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    // Throws if the position has no bound view holder, for example when it is -1.
    list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    idle()
}

/** Reads a code back from a bitmap with zxing. */
fun decode(b: Bitmap): com.google.zxing.Result {
    // getPixels fills one ARGB int per pixel, row by row.
    val px = IntArray(b.width * b.height)
    b.getPixels(px, 0, b.width, 0, 0, b.width, b.height)
    // Transparent pixels are read as the white paper they sit on.
    for (i in px.indices) if (px[i] ushr 24 == 0) px[i] = -1
    // TRY_HARDER makes zxing search the image more thoroughly. When no code is found, decode
    // throws and the test fails.
    return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, px))), mapOf(com.google.zxing.DecodeHintType.TRY_HARDER to true))
}

/** Drops the intents started so far (the scan tab's permission request among them). */
fun drain() { while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit }

fun <T : Activity> start(intent: Intent): T =
    @Suppress("UNCHECKED_CAST")
    (Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get())

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCreateTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the tool as the tools tab does, switches to the create tab and taps the type's cell. */
    private fun openDetail(typeId: Int): Activity {
        // A fresh main activity each time, so one test can open several detail screens.
        val main = Robolectric.buildActivity(QRCodeMainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.qrcode_navigation_create
        idle()
        // Clears the intents started while switching tabs, so the intent read after the tap is the
        // detail screen's.
        drain()
        // The cell index is the position of the type in QRConfig.getTypeData(). If the type is
        // missing the index is -1, and tapRow fails.
        tapRow(main.findViewById(R.id.listview), QRConfig.getTypeData().indexOfFirst { it.typeId == typeId })
        return start(shadowOf(main).nextStartedActivity)
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    /** Commits the detail screen and returns the result screen's intent. */
    private fun commit(a: Activity): Intent? {
        // Drained first, so a null result means the commit started nothing, for example because it
        // was refused with a toast.
        drain()
        a.findViewById<View>(R.id.btn_commit).performClick()
        idle()
        return shadowOf(a).nextStartedActivity
    }

    @Test
    fun everyTypeOfTheGridMakesItsContent() {
        val made = mutableMapOf<Int, String>()
        fun run(typeId: Int, fill: (Activity) -> Unit) {
            val a = openDetail(typeId)
            fill(a)
            // On a refused commit the test fails with the type id and the latest toast, so the
            // cause shows in the message.
            val result = commit(a) ?: error("$typeId: " + ShadowToast.getTextOfLatestToast())
            assertEquals(typeId, result.getIntExtra("type", -1))
            made[typeId] = result.getStringExtra("content")!!
        }
        run(TypeInfo.TYPE_TEXT) { type(it, R.id.et_content, "你好") }
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("c", "剪贴板内容"))
        run(TypeInfo.TYPE_CLIPBOARD) { idle() }
        // btn_com adds a domain ending to the typed text, giving "example.com" below.
        run(TypeInfo.TYPE_WEBSITE) { type(it, R.id.et_content, "example"); it.findViewById<View>(R.id.btn_com).performClick() }
        val wifi = shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        // The shadow Wi-Fi manager reports one network, so the chooser list has a single row 0.
        wifi.setScanResults(listOf(ScanResult().apply { SSID = "家里的网" }))
        run(TypeInfo.TYPE_WIFI) {
            // Granted before rl_wifi is tapped. The dialog tagged ChooseWifiDialog then lists the
            // shadow scan result, and row 0 fills in the network name.
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
            it.findViewById<View>(R.id.rl_wifi).performClick(); idle()
            val dialog = (it as FragmentActivity).supportFragmentManager.findFragmentByTag("ChooseWifiDialog") as androidx.fragment.app.DialogFragment
            tapRow(dialog.requireDialog().findViewById(R.id.rv_wifi), 0)
            // The password holds a colon and a semicolon, which show up escaped in the assert
            // below.
            type(it, R.id.et_content, "12:34;5678")
        }
        run(TypeInfo.TYPE_CONTACTS) { type(it, R.id.et_name, "张三"); type(it, R.id.et_mobile, "13800000000"); type(it, R.id.et_email, "a@b.cn") }
        run(TypeInfo.TYPE_TEL) { type(it, R.id.et_content, "10086") }
        run(TypeInfo.TYPE_EMAIL) { type(it, R.id.et_content, "a@b.cn") }
        run(TypeInfo.TYPE_SMS) { type(it, R.id.et_phone, "10086"); type(it, R.id.et_content, "查询") }
        run(TypeInfo.TYPE_CARD) {
            for ((id, v) in listOf(R.id.et_name to "李四", R.id.et_mobile to "139", R.id.et_email to "l@s.cn", R.id.et_address to "北京", R.id.et_org to "公司", R.id.et_note to "备注")) type(it, id, v)
            it.findViewById<View>(R.id.ll_birth).performClick(); idle()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2000, 0, 2); getButton(DatePickerDialog.BUTTON_POSITIVE).performClick() }
            idle()
        }
        // Row 1 of the bar types is EAN-13, as the barcode test shows. The stored content is the
        // twelve typed digits.
        run(TypeInfo.TYPE_BAR_CODE) { tapRow(it.findViewById(R.id.rv_bar), 1); type(it, R.id.et_content, "690123456789") }
        assertEquals("你好", made[TypeInfo.TYPE_TEXT])
        assertEquals("剪贴板内容", made[TypeInfo.TYPE_CLIPBOARD])
        assertEquals("example.com", made[TypeInfo.TYPE_WEBSITE])
        // Reserved characters are escaped, so scanners read the password whole.
        assertEquals("WIFI:S:家里的网;T:WPA;P:12\\:34\\;5678;;", made[TypeInfo.TYPE_WIFI])
        assertEquals("tel:10086", made[TypeInfo.TYPE_TEL])
        assertEquals("smsto:10086:查询", made[TypeInfo.TYPE_SMS])
        assertTrue(made[TypeInfo.TYPE_CONTACTS]!!.startsWith("MECARD:"))
        assertTrue(made[TypeInfo.TYPE_CARD]!!.contains("BDAY:20000102;"))
        assertTrue(made[TypeInfo.TYPE_EMAIL]!!.contains("a@b.cn"))
        assertEquals("690123456789", made[TypeInfo.TYPE_BAR_CODE])
    }

    @Test
    fun detailScreensReportBadInput() {
        val text = openDetail(TypeInfo.TYPE_TEXT)
        assertNull(commit(text))
        // An empty text field is refused with the app's own string resource as the toast.
        assertEquals(app.getString(R.string.qrcode_create_detail_entercontent), ShadowToast.getTextOfLatestToast())
        val bar = openDetail(TypeInfo.TYPE_BAR_CODE)
        // Three digits are too short for the bar type selected when the screen opens, so the
        // commit is refused.
        type(bar, R.id.et_content, "123")
        assertNull(commit(bar))
        assertEquals("请输入7位数字", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resultScreenStoresDrawsCopiesOpensSavesAndExports() {
        val detail = openDetail(TypeInfo.TYPE_TEXT)
        type(detail, R.id.et_content, "二维码内容")
        val result = start<CreateResultActivity>(commit(detail)!!)
        // The result screen stores its row when it starts, so the DAO finds it by the screen's
        // uuid.
        val stored = DatabaseManager.db.createInfoDao().findItem(result.mCreateInfo.uuid)!!
        assertEquals("二维码内容", stored.content)
        // The drawn bitmap decodes back to the typed text.
        assertEquals("二维码内容", decode(result.mBitmap!!).text)
        result.findViewById<View>(R.id.iv_favor).performClick()
        assertTrue(DatabaseManager.db.createInfoDao().findItem(stored.uuid)!!.collect)
        result.findViewById<View>(R.id.btn_copy).performClick()
        assertEquals("二维码内容", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        result.findViewById<View>(R.id.btn_open).performClick()
        val open = shadowOf(result).nextStartedActivity
        // For plain text, the open button starts a web search with the content as its query.
        assertEquals(Intent.ACTION_WEB_SEARCH, open.action)
        assertEquals("二维码内容", open.getStringExtra("query"))
        result.findViewById<View>(R.id.btn_save).performClick(); idle()
        // Saving writes <uuid>.png into the app's external pictures folder and shows the
        // PreviewCodeFragment; decoding the file proves the code was written whole.
        val png = File(result.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "${stored.uuid}.png")
        assertEquals("二维码内容", decode(BitmapFactory.decodeFile(png.path)).text)
        assertTrue(result.supportFragmentManager.findFragmentByTag("PreviewCodeFragment") != null)
        result.findViewById<View>(R.id.btn_pdf).performClick()
        val pdf = File(result.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "${stored.uuid}.pdf")
        // A PDF file starts with the bytes "%PDF", so the first four bytes are checked as ASCII.
        assertEquals("%PDF", pdf.readBytes().copyOfRange(0, 4).toString(Charsets.US_ASCII))
        // The preview is made again after a rotation, with its picture.
        val preview = result.rotated().supportFragmentManager.findFragmentByTag("PreviewCodeFragment") as androidx.fragment.app.DialogFragment
        // Lets the recreated dialog build its view before its image is read.
        idle()
        assertTrue(preview.requireDialog().findViewById<ImageView>(R.id.iv_code).drawable != null)
    }

    @Test
    fun barcodesOfTheScreensRulesDraw() {
        val ean = openDetail(TypeInfo.TYPE_BAR_CODE)
        // EAN-13 takes twelve digits and adds a check digit. The weighted sum of 690123456789 with
        // weights 1, 3, 1, 3… is 128, and 10 − 8 = 2, giving 6901234567892.
        tapRow(ean.findViewById(R.id.rv_bar), 1)
        type(ean, R.id.et_content, "690123456789")
        val read = decode(start<CreateResultActivity>(commit(ean)!!).mBitmap!!)
        assertEquals(BarcodeFormat.EAN_13, read.barcodeFormat)
        assertEquals("6901234567892", read.text)
        // UPC-E: the screen takes six digits; the code is drawn instead of failing in zxing.
        val upce = openDetail(TypeInfo.TYPE_BAR_CODE)
        // Row 6 is UPC-E; the stored format is that enum's ordinal.
        tapRow(upce.findViewById(R.id.rv_bar), 6)
        type(upce, R.id.et_content, "123456")
        val result = start<CreateResultActivity>(commit(upce)!!)
        assertEquals(BarcodeFormat.UPC_E.ordinal, result.mCreateInfo.format)
        assertTrue(result.mBitmap!!.width > 0)
    }

    @Test
    fun beautySavesOnlyForVipAndTheResultRedraws() {
        val detail = openDetail(TypeInfo.TYPE_TEXT)
        type(detail, R.id.et_content, "美化")
        val result = start<CreateResultActivity>(commit(detail)!!)
        result.findViewById<View>(R.id.btn_beauty).performClick()
        val beauty = start<BeautyActivity>(shadowOf(result).nextStartedActivity)
        // The foreground, logo and text-colour rows chosen here (2, 1, 3) are the values checked
        // on the stored row below.
        tapRow(beauty.findViewById(R.id.rv_forground), 2)
        tapRow(beauty.findViewById(R.id.rv_logo), 1)
        beauty.findViewById<View>(R.id.btn_addtext).performClick()
        type(beauty, R.id.et_text, "扫我")
        tapRow(beauty.findViewById(R.id.rv_textcolor), 3)
        beauty.findViewById<View>(R.id.tv_head_action).performClick(); idle()
        // Not a VIP: the VIP dialog shows and nothing is stored.
        assertFalse(beauty.isFinishing)
        // The up_text column stays empty while the user is not a VIP.
        assertEquals("", DatabaseManager.db.createInfoDao().findItem(result.mCreateInfo.uuid)!!.up_text)
        // Sets a user with these fields, after which the same tap saves and closes the screen.
        BaseConfig.reSetUserInfo(WechatUserBean("1", "u", "o", "n", "", 1, "", 0, 1, "0"))
        beauty.findViewById<View>(R.id.tv_head_action).performClick(); idle()
        assertTrue(beauty.isFinishing)
        val saved = DatabaseManager.db.createInfoDao().findItem(result.mCreateInfo.uuid)!!
        assertEquals(listOf(2, 1, "扫我", 3), listOf(saved.foreground, saved.logo, saved.up_text, saved.up_color))
        // The result screen that is still open shows the new top text, and its redrawn bitmap
        // still decodes to the content.
        assertEquals("扫我", result.findViewById<android.widget.TextView>(R.id.top).text.toString())
        assertEquals("美化", decode(result.mBitmap!!).text)
    }
}
