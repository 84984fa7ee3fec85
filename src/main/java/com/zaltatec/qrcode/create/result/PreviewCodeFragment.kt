/*
 * Shows a dialog previewing an image file whose path arrives through the fragment arguments. The
 * window spans the full width, is centred and is 300 units tall after toPx conversion. Once the
 * activity is created, the image view gets the bitmap decoded from that path.
 */
package com.zaltatec.qrcode.create.result

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.zaltatec.damulibrary.ext.toPx
import com.zaltatec.damulibrary.ui.AbsDialogFragment
import com.zaltatec.qrcode.R

class PreviewCodeFragment() : AbsDialogFragment() {
    // Kept in the arguments, so the system can make the dialog again after a rotation.
    constructor(filepath: String) : this() {
        arguments = bundleOf("filepath" to filepath)
    }

    /**
     * Read on every access. It throws if no arguments were set or the key is missing, so the
     * no-argument constructor alone cannot show an image.
     */
    val filepath get() = requireArguments().getString("filepath")!!

    override fun getLayoutId(): Int {
        return R.layout.qrcode_dialog_previewcode
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun setWindowAttributes(window: Window?) {
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = 300.toPx().toInt()
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ivCode = findViewById<ImageView>(R.id.iv_code)
        // decodeFile returns null for a missing or undecodable file, which leaves the image view
        // empty.
        ivCode!!.setImageBitmap(BitmapFactory.decodeFile(filepath))
    }
}
