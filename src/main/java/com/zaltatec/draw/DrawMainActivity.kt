/*
 * Each control writes a setting into the myCanvas view and mirrors it in the UI. A tool toggle
 * flips a canvas flag and copies it to its button's selected state. Stroke colour changes go
 * through setColor, so the colour button and the preview dot follow. A chosen picture is decoded
 * and drawn onto the canvas, and save and share write the canvas bitmap to a PNG file.
 */
package com.zaltatec.draw

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zaltatec.damulibrary.ext.initPS
import com.zaltatec.damulibrary.ext.onSeekBarChangeListener
import com.zaltatec.damulibrary.ext.setFillWithStroke
import com.zaltatec.damulibrary.ui.AbsActivity
import com.zaltatec.damulibrary.ui.ColorPickerDialog
import com.zaltatec.damulibrary.util.HFileUtil
import com.zaltatec.draw.databinding.DrawActivityMainBinding
import java.io.File

/** The drawing board. */
class DrawMainActivity : AbsActivity<DrawActivityMainBinding>() {

    override fun initBinding() = DrawActivityMainBinding.inflate(layoutInflater)

    override fun getLightMode() = true

    override fun main(savedInstanceState: Bundle?) {
        val canvas = mBinding.myCanvas
        mBinding.strokeWidthBar.onSeekBarChangeListener {
            // Progress 0 still gives a stroke width of 1.
            canvas.strokeWidth = it.coerceAtLeast(1).toFloat()
            updatePreview()
        }
        mBinding.strokeWidthBar.progress = canvas.strokeWidth.toInt()
        // Brings the button and preview in line with the canvas's starting colour.
        setColor(canvas.color)
        // Called after an eye-dropper pick; the dropper button is deselected and the colour
        // applied as if chosen in the picker.
        canvas.onColorPicked = {
            mBinding.eyeDropper.isSelected = false
            setColor(it)
        }
        // The picker opens on the current stroke colour, and confirming goes through setColor.
        mBinding.colorPicker.setOnClickListener { ColorPickerDialog(this, canvas.color) { setColor(it) } }
        mBinding.ivCanvas.setOnClickListener {
            // Background colour goes straight to the canvas, so the stroke colour, button and
            // preview stay as they were.
            ColorPickerDialog(this, canvas.canvasBackgroundColor) { canvas.canvasBackgroundColor = it }
        }
        mBinding.undo.setOnClickListener { canvas.undo() }
        mBinding.redo.setOnClickListener { canvas.redo() }
        mBinding.ivClear.setOnClickListener { canvas.clearCanvas() }
        mBinding.eraser.setOnClickListener {
            // Each toggle acts alone: this code does not switch the other tools off.
            canvas.isEraserOn = !canvas.isEraserOn
            it.isSelected = canvas.isEraserOn
        }
        mBinding.eyeDropper.setOnClickListener {
            canvas.isEyeDropperOn = !canvas.isEyeDropperOn
            it.isSelected = canvas.isEyeDropperOn
        }
        mBinding.bucketFill.setOnClickListener {
            canvas.isBucketFillOn = !canvas.isBucketFillOn
            it.isSelected = canvas.isBucketFillOn
        }
        mBinding.ivFolder.setOnClickListener {
            PictureSelector.create(this).initPS(1, singlemode = SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only the first pick is used. decodeFile returns null for an unreadable
                        // file, and then nothing is drawn.
                        val bitmap = result.firstOrNull()?.let { BitmapFactory.decodeFile(it.availablePath) }
                        if (bitmap != null) canvas.drawBitmap(bitmap)
                    }

                    override fun onCancel() {
                    }
                })
        }
        mBinding.ivSave.setOnClickListener {
            // The app's own pictures folder; the millisecond timestamp gives each save its own
            // name.
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "draw_${System.currentTimeMillis()}.png")
            HFileUtil.saveBitmapToFile(file, canvas.getBitmap())
            toast(getString(R.string.draw_saved, file.absolutePath))
        }
        mBinding.ivShare.setOnClickListener {
            // Uses a fixed name in the cache directory, so each share overwrites the previous
            // file.
            val file = File(cacheDir, "draw_share.png")
            HFileUtil.saveBitmapToFile(file, canvas.getBitmap())
            normalShareFile(file)
        }
    }

    private fun setColor(color: Int) {
        mBinding.myCanvas.color = color
        mBinding.colorPicker.setFillWithStroke(color, Color.WHITE)
        updatePreview()
    }

    // The preview is a dot of the stroke's colour and width.
    private fun updatePreview() {
        // strokeWidth is used as the dot's pixel size, so width 20 gives a 20×20 px dot.
        val size = mBinding.myCanvas.strokeWidth.toInt()
        mBinding.strokeWidthPreview.layoutParams.apply {
            width = size
            height = size
        }
        mBinding.strokeWidthPreview.setFillWithStroke(mBinding.myCanvas.color, Color.WHITE)
        // Changing layoutParams in place needs requestLayout before the new size is applied.
        mBinding.strokeWidthPreview.requestLayout()
    }
}
