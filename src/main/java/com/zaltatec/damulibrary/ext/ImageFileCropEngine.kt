/*
 * Hands PictureSelector's source, destination and extra file list to UCrop with the fixed options.
 * The crop is started from the fragment, so its result returns there under requestCode.
 */
package com.zaltatec.damulibrary.ext

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * PictureSelector's crop step, done by UCrop with the given options.
 */
class ImageFileCropEngine(private val options: UCrop.Options) : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        UCrop.of(srcUri, destinationUri, dataSource)
            .withOptions(options)
            .start(fragment.requireActivity(), fragment, requestCode)
    }
}
