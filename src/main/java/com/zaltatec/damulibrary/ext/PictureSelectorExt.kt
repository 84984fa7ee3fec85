/*
 * Builds an image-only PictureSelector gallery model with this app's defaults, then attaches
 * optional compression and square, circular cropping. initPS sets up a three-column Glide-backed
 * grid, the selection limit and the preselected items. It also adds a sandbox engine that copies
 * each chosen path into the app sandbox. buildOptions supplies the UCrop settings used when
 * cropping is on. The returned model is not launched here, so callers must still start it.
 */
package com.zaltatec.damulibrary.ext

import android.content.Context
import com.zaltatec.damulibrary.BaseApp
import com.zaltatec.damulibrary.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.yalantis.ucrop.UCrop

/**
 * Picture Selector 配置方法
 */
 fun PictureSelector.initPS(
    maxNum: Int = 9,
    isCamera: Boolean = false,
    selectedList : List<LocalMedia> = ArrayList(),
    compress: Boolean = false,
    singlemode: Int = SelectModeConfig.MULTIPLE,
    crop:Boolean = false,
): PictureSelectionModel {
    // By default the gallery allows multi-select of up to 9 images with no camera entry, and
    // selectedList is shown as already chosen.
    val ps =openGallery(SelectMimeType.ofImage())
        .setImageSpanCount(3)
        .isDisplayCamera(isCamera)
        .setImageEngine(GlideEngine.createGlideEngine())
        .setMaxSelectNum(maxNum)
        .setSelectedData(selectedList)
        .isMaxSelectEnabledMask(true)
        .isPageStrategy(true)
        .setSandboxFileEngine { context,
                                srcPath,
                                mimeType,
                                call ->
            // 获取沙盒目录路径
            call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType))
        }
        .setSelectionMode(singlemode)
        // Compression and cropping are attached only when requested, so by default results stay
        // uncompressed and uncropped.
        if(compress){
            ps.setCompressEngine(ImageFileCompressEngine())
        }
        if(crop){
            // The crop options are built from the application instance, not from a caller-supplied
            // context.
            ps.setCropEngine(ImageFileCropEngine(buildOptions(BaseApp.instance)))
        }
         return ps
}
fun buildOptions(context: Context): UCrop.Options {
    val options = UCrop.Options()
    options.setHideBottomControls(true)
    options.setFreeStyleCropEnabled(false)
    options.setShowCropFrame(false)
    options.setShowCropGrid(false)
    // Cropping is fixed to a 1:1 ratio with a circular dimmed overlay and no bottom controls,
    // frame or grid, and free-style resizing is off.
    options.setCircleDimmedLayer(true)
    options.withAspectRatio(1f, 1f)
    // GIF and WebP files are excluded from cropping.
    options.isForbidCropGifWebp(true)
    options.isForbidSkipMultipleCrop(true)
    options.setMaxScaleMultiplier(100f)
    return options
}
