/*
 * Drives DrawMainActivity's canvas with synthetic touches and clicks, then checks MyCanvas's
 * bitmap pixels, its stroke settings and the width preview. Helpers build touch sequences, load a
 * fixed picture through the gallery's result callback and set colours through the colour-picker
 * dialog.
 */
package com.zaltatec.draw

import com.zaltatec.damulibrary.forgetFileProviderRoots
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.zaltatec.draw.view.MyCanvas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import com.zaltatec.damulibrary.R as DR

@RunWith(RobolectricTestRunner::class)
class DrawMainActivityTest {
    /**
     * visible() attaches the activity's window, so views are laid out and the canvas has a size
     * before any test touches it.
     */
    private val activity = Robolectric.buildActivity(DrawMainActivity::class.java).setup().visible().get()
    private val canvas = activity.findViewById<MyCanvas>(R.id.my_canvas)

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()
    private fun pixel(x: Int, y: Int) = canvas.getBitmap().getPixel(x, y)

    // A finger down at the first point, moving through the others, up at the last.
    private fun touch(v: View, vararg points: Pair<Float, Float>) {
        // All events share one timestamp. With one point there are only down and up, which is how
        // tap works; otherwise every later point gets a move and the last also gets the up.
        val t = SystemClock.uptimeMillis()
        val events = listOf(MotionEvent.ACTION_DOWN to points.first()) +
            points.drop(1).map { MotionEvent.ACTION_MOVE to it } + (MotionEvent.ACTION_UP to points.last())
        events.forEach { (action, p) -> v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, p.first, p.second, 0)) }
    }

    private fun tap(x: Float, y: Float) = touch(canvas, x to y)
    private fun previewColour() =
        (activity.findViewById<View>(R.id.stroke_width_preview).background as GradientDrawable).color!!.defaultColor

    // A picture the gallery hands back: white, with a black ring round its middle.
    private fun openPicture(): File {
        val pic = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // Rows and columns 10, 11, 28 and 29 are blackened from 10 to 29, giving a square outline
        // two pixels thick around the centre at 20.
        for (i in 10..29) for (j in listOf(10, 11, 28, 29)) {
            pic.setPixel(i, j, Color.BLACK)
            pic.setPixel(j, i, Color.BLACK)
        }
        val file = File(activity.cacheDir, "in.png")
        pic.compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        // The gallery ignores a tap within 600 ms of its last one, kept in a static across tests.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(R.id.iv_folder)
        // Clicking the folder only starts the gallery activity. The result is delivered by calling
        // its registered result listener with a LocalMedia pointing at the file.
        assertEquals("PictureSelectorSupporterActivity", shadowOf(activity).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = file.path }))
        return file
    }

    // Opens the colour picker with the given control, types the hex code and confirms.
    private fun pick(id: Int, hex: String): AlertDialog {
        click(id)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<EditText>(DR.id.color_picker_new_hex)!!.setText(hex)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun drawsWithAFingerInTheChosenWidth() {
        // Progress 30 sets the preview width to 30 px and the stroke width to 30f, and the brush
        // starts black.
        activity.findViewById<SeekBar>(R.id.stroke_width_bar).progress = 30
        assertEquals(30, activity.findViewById<View>(R.id.stroke_width_preview).layoutParams.width)
        assertEquals(30f, canvas.strokeWidth)
        assertEquals(Color.BLACK, previewColour())
        touch(canvas, 20f to 50f, 80f to 60f, 150f to 50f)
        // Robolectric's canvas records the stroke's path on the bitmap instead of painting it.
        assertTrue(shadowOf(canvas.getBitmap()).description.contains(
            "Path [Point(20.0,50.0,MOVE_TO), Point(20.0,50.0,LINE_TO), Point(80.0,60.0,LINE_TO), Point(150.0,50.0,LINE_TO)]"))
    }

    @Test
    fun colourPickerSetsTheBrush() {
        click(R.id.color_picker)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(Looper.getMainLooper()).idle()
        val hue = dialog.findViewById<View>(DR.id.color_picker_hue)!!
        val square = dialog.findViewById<View>(DR.id.color_picker_square)!!
        // A touch a third of the way down the hue bar plus one at the square's top-right corner
        // make the new hex 0000FF. The old hex still shows the starting black.
        touch(hue, 0f to hue.height / 3f)
        touch(square, square.width.toFloat() to 0f)
        val hex = dialog.findViewById<EditText>(DR.id.color_picker_new_hex)!!
        assertEquals("0000FF", hex.text.toString())
        assertEquals("#000000", dialog.findViewById<TextView>(DR.id.color_picker_old_hex)!!.text.toString())
        // A typed code overrides the picked one and is applied on confirm. A fill tap on the blank
        // canvas then paints green.
        hex.setText("00FF00")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.GREEN, previewColour())
        click(R.id.bucket_fill)
        tap(100f, 100f)
        assertEquals(Color.GREEN, pixel(100, 100))
    }

    @Test
    fun undoRedoFillPickClearAndBackground() {
        // Picking through iv_canvas sets the background colour, which shows wherever nothing is
        // drawn.
        pick(R.id.iv_canvas, "FFFF00")
        assertEquals(Color.YELLOW, pixel(200, 200))
        click(R.id.bucket_fill)
        tap(200f, 200f)
        assertEquals(Color.BLACK, pixel(200, 200))
        click(R.id.undo)
        assertEquals(Color.YELLOW, pixel(200, 200))
        click(R.id.redo)
        assertEquals(Color.BLACK, pixel(200, 200))
        click(R.id.bucket_fill)
        // Clear removes the fill but keeps the yellow background.
        click(R.id.iv_clear)
        assertEquals(Color.YELLOW, pixel(200, 200))
        // The eye dropper stays selected for one tap. That tap copies the colour into the brush
        // and the preview, then deselects it.
        click(R.id.eye_dropper)
        assertTrue(activity.findViewById<View>(R.id.eye_dropper).isSelected)
        tap(200f, 200f)
        assertEquals(Color.YELLOW, canvas.color)
        assertEquals(Color.YELLOW, previewColour())
        assertFalse(activity.findViewById<View>(R.id.eye_dropper).isSelected)
    }

    @Test
    fun opensSavesAndSharesAPicture() {
        // Sharing goes through a FileProvider, so its cached roots are dropped first.
        forgetFileProviderRoots()
        openPicture()
        val (x, y) = canvas.width / 2 to canvas.height / 2
        assertEquals(Color.WHITE, pixel(x, y))
        // The test expects the 40 px picture scaled to the shorter side and centred, so 9/40 of
        // that side above centre lands on picture row 11, inside the top border. For a 480 by 800
        // canvas, ring is 400 − 108 = 292.
        val ring = y - 9 * minOf(canvas.width, canvas.height) / 40
        assertEquals(Color.BLACK, pixel(x, ring))

        click(R.id.iv_save)
        // Saving must leave exactly one file in the app's external pictures folder.
        val saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        assertEquals(Color.BLACK, BitmapFactory.decodeFile(saved.path).getPixel(x, ring))

        click(R.id.iv_share)
        // The started intent wraps the send intent in EXTRA_INTENT, and its stream URI is read
        // back through the content resolver.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(Color.BLACK, BitmapFactory.decodeStream(activity.contentResolver.openInputStream(uri)).getPixel(x, ring))
    }

    @Test
    fun fillStopsAtABorder() {
        openPicture()
        click(R.id.bucket_fill)
        // Filling inside the outline turns the centre black, while the outside corner stays white
        // because the border stops the fill.
        tap(canvas.width / 2f, canvas.height / 2f)
        assertEquals(Color.BLACK, pixel(canvas.width / 2, canvas.height / 2))
        assertEquals(Color.WHITE, pixel(2, 2))
    }

    @Test
    fun undoAfterRedoAndANewActionEndsRedo() {
        click(R.id.bucket_fill)
        tap(100f, 100f)
        click(R.id.bucket_fill)
        // Undo, redo and undo again leave the fill undone. The new stroke then clears the redo
        // history, so redo brings nothing back.
        click(R.id.undo)
        click(R.id.redo)
        click(R.id.undo)
        assertEquals(Color.WHITE, pixel(100, 100))
        touch(canvas, 20f to 50f, 150f to 50f)
        click(R.id.redo)
        assertEquals(Color.WHITE, pixel(100, 100))
    }
}
