/*
 * Keeps the chosen colour as HSV in one array. Each input writes the array, and update reads it to
 * redraw the square's hue, the new swatch, both cursors and, unless told not to, the hex field.
 * settingText stops update's own setText from re-entering the hex listener. The dialog is shown
 * only at the end of init, after every view is prepared.
 */
package com.zaltatec.damulibrary.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import com.zaltatec.damulibrary.R
import com.zaltatec.damulibrary.databinding.DamuDialogColorPickerBinding
import com.zaltatec.damulibrary.ext.setFillWithStroke

/**
 * Picks a colour (damu_dialog_color_picker): hue bar, saturation/value square and hex entry, with
 * the old colour beside the new one; confirming passes the new colour to the callback.
 */
@SuppressLint("ClickableViewAccessibility")
class ColorPickerDialog(activity: Activity, color: Int, callback: (Int) -> Unit) {
    private val binding = DamuDialogColorPickerBinding.inflate(activity.layoutInflater)
    /**
     * Holds hue from 0 to 360 and saturation and value from 0 to 1. Alpha is not kept, so the
     * confirmed colour is always opaque.
     */
    private val hsv = FloatArray(3)
    private var settingText = false
    val dialog: AlertDialog

    init {
        Color.colorToHSV(color, hsv)
        binding.colorPickerOldColor.setFillWithStroke(color, Color.WHITE, true)
        binding.colorPickerOldHex.text = "#" + hex(color)
        // Hue runs from 360 at the top to 0 at the bottom.
        binding.colorPickerHue.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            IntArray(7) { Color.HSVToColor(floatArrayOf(360f - it * 60f, 1f, 1f)) })
        binding.colorPickerHue.setOnTouchListener { v, e ->
            hsv[0] = (360f - 360f * e.y / v.height).coerceIn(0f, 359.9f)
            update()
            true
        }
        binding.colorPickerSquare.setOnTouchListener { v, e ->
            hsv[1] = (e.x / v.width).coerceIn(0f, 1f)
            hsv[2] = 1f - (e.y / v.height).coerceIn(0f, 1f)
            update()
            true
        }
        binding.colorPickerNewHex.doAfterTextChanged {
            // Only a full six-character entry is parsed. update(false) leaves the typed text
            // untouched.
            if (!settingText && it?.length == 6) {
                Color.colorToHSV(Color.parseColor("#$it"), hsv)
                update(false)
            }
        }
        update()
        dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setPositiveButton(R.string.damu_confirm) { _, _ -> callback(Color.HSVToColor(hsv)) }
            .setNegativeButton(R.string.damu_cancel, null)
            .show()
    }

    /**
     * Drops the alpha byte: 0xFF112233 gives "112233".
     */
    private fun hex(color: Int) = String.format("%06X", color and 0xFFFFFF)

    private fun update(setText: Boolean = true) {
        val color = Color.HSVToColor(hsv)
        binding.colorPickerSquare.setHue(hsv[0])
        binding.colorPickerNewColor.setFillWithStroke(color, Color.WHITE, true)
        // Views report size 0 before layout, so the update in init leaves the cursors at the
        // origin.
        binding.colorPickerHueCursor.translationY = binding.colorPickerHue.height * (1 - hsv[0] / 360f)
        binding.colorPickerCursor.translationX = binding.colorPickerSquare.width * hsv[1]
        binding.colorPickerCursor.translationY = binding.colorPickerSquare.height * (1 - hsv[2])
        if (setText) {
            settingText = true
            binding.colorPickerNewHex.setText(hex(color))
            settingText = false
        }
    }
}
