/*
 * Runs FlashMainActivity against a shadowed CameraManager holding a camera with id 0. It reads
 * that camera's torch mode to check the flashlight toggle, the SOS pattern, the strobe and the
 * brightness bar. Timed modes are checked by advancing the main looper in fixed steps and sampling
 * the torch after each step, so a pattern reads as a string of ones and zeros.
 */
package com.zaltatec.flash

import android.hardware.camera2.CameraManager
import android.os.Looper
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FlashMainActivityTest {
    /**
     * This initialiser runs before the activity is built, so the camera is registered before the
     * activity starts.
     */
    private val camera: ShadowCameraManager = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
    ).apply { addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics()) }
    private val controller = Robolectric.buildActivity(FlashMainActivity::class.java).setup()
    private val activity = controller.get()

    private fun click(id: Int) = activity.findViewById<TextView>(id).performClick()

    /** The torch state sampled every [stepMs] for [steps] steps, as a string of 1 and 0. */
    private fun sample(stepMs: Long, steps: Int) = (1..steps).joinToString("") {
        shadowOf(Looper.getMainLooper()).idleFor(stepMs, TimeUnit.MILLISECONDS)
        if (camera.getTorchMode("0")) "1" else "0"
    }

    @Test
    fun flashlightButtonTogglesTorchAndShowsState() {
        val button = activity.findViewById<ImageView>(R.id.flashlight_btn)
        button.performClick()
        assertTrue(camera.getTorchMode("0"))
        // The button's image follows the torch: flash_ic_on when lit, flash_ic_off when off.
        assertEquals(R.drawable.flash_ic_on, shadowOf(button.drawable).createdFromResId)
        button.performClick()
        assertEquals(false, camera.getTorchMode("0"))
        assertEquals(R.drawable.flash_ic_off, shadowOf(button.drawable).createdFromResId)
    }

    @Test
    fun sosBlinksThePatternUntilPressedAgain() {
        click(R.id.sos_btn)
        // Sampled every 200 ms unit: · · ·, pause, — — —, pause, · · ·, long pause.
        assertEquals("10101000111011101110001010100000001", (if (camera.getTorchMode("0")) "1" else "0") + sample(200, 34))
        // A second press stops blinking with the torch off and clears the button's selection.
        click(R.id.sos_btn)
        assertEquals("0000", sample(200, 4))
        assertEquals(false, activity.findViewById<TextView>(R.id.sos_btn).isSelected)
    }

    @Test
    fun strobeFollowsTheFrequencyBarAndStopsWhenStarted() {
        activity.findViewById<SeekBar>(R.id.stroboscope_bar).progress = 4 // 5 Hz: 100 ms on, 100 ms off
        click(R.id.stroboscope_btn)
        // The torch toggles every 100 ms, so the first sample, one step after the click, reads
        // off.
        assertEquals("01010101", sample(100, 8))
        click(R.id.sos_btn) // another mode ends the strobe
        assertTrue(activity.findViewById<TextView>(R.id.sos_btn).isSelected)
        assertEquals(false, activity.findViewById<TextView>(R.id.stroboscope_btn).isSelected)
        // After destroy the torch stays off.
        controller.destroy()
        assertEquals("0000", sample(100, 4))
    }

    @Test
    fun brightnessBarSetsScreenBrightness() {
        activity.findViewById<SeekBar>(R.id.brightness_bar).progress = 49
        assertEquals(0.5f, activity.window.attributes.screenBrightness, 0.001f)
    }
}
