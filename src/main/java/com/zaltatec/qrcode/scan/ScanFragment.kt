/*
 * Camera scanning screen that runs a DefaultCameraScan on the preview view, asks for camera
 * permission when it is missing, and opens ScanResultActivity for the first decoded frame or for a
 * code read from a gallery image. initPage wires the flashlight and gallery buttons, builds the
 * scanner and starts the rotating tips. The stopped flag links the lifecycle and the scan
 * callback: onResume clears it and starts the camera, onStop sets it and stops the camera, and
 * onDestroy releases the scanner. Both decode paths end in scanFinish, which packs the format
 * ordinal and the text into one extra.
 */
package com.zaltatec.qrcode.scan

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaltatec.damulibrary.ext.ImageFileCropEngine
import com.zaltatec.damulibrary.ext.buildOptions
import com.zaltatec.damulibrary.ui.AbsFragment
import com.zaltatec.damulibrary.util.GlideEngine
import com.zaltatec.damulibrary.util.LogUtil
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.qrcode.databinding.QrcodeFragmentScanBinding
import com.zaltatec.qrcode.scan.result.ScanResultActivity
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.CameraScan.OnScanResultCallback
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.util.CodeUtils
import com.king.zxing.util.LogUtils
import com.king.zxing.util.PermissionUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.utils.SandboxTransformUtils

class ScanFragment : AbsFragment<QrcodeFragmentScanBinding>(), OnScanResultCallback {

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): QrcodeFragmentScanBinding {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // does not attach to container.
        return QrcodeFragmentScanBinding.inflate(layoutInflater)
    }

    override fun getSelfMode(): Boolean {
        return true
    }

    override fun initPage() {
        mBinding.ivFlashlight.setOnClickListener {
            onClickFlashlight()
        }
        mBinding.ivImg.setOnClickListener{
            chooseImg()
        }
        // startCamera does nothing while mCameraScan is null, so the scanner must be built here
        // before any start.
        initCameraScan()
        initTips()
    }

    fun initTips() {
        val mList = arrayListOf(
            "不要离二维码/条形码太近",
            "将二维码/条形码置于扫描框内",
            "避免强光照射或阴影",
            "调整距离让摄像头聚焦到二维码/条形码上",
        )
        val tipList = ArrayList<String>()
        val descList = ArrayList<String>()
        // Each tip gets an empty description so that both lists stay the same length.
        mList.forEach {
            tipList.add(it)
            descList.add("")
        }
        mBinding.tvTips.setTextList(tipList,descList)
        // Any exception from the scroll setup is swallowed so that the page still loads.
        try {
            mBinding.tvTips.setTextStillTime(3000)
            mBinding.tvTips.setAnimTime(300)
            mBinding.tvTips.startAutoScroll()
        } catch (e: Exception) {
        }

    }

    protected fun onClickFlashlight() {
        toggleTorchState()
    }

    private var mCameraScan: CameraScan? = null
    fun initCameraScan() {
        mCameraScan = DefaultCameraScan(this, mBinding.previewView)
        mCameraScan?.setOnScanResultCallback(this)
    }

    /**
     * 开始相机扫描
     */
    fun startCamera() {
        // When permission is missing, the request's outcome comes back through
        // onRequestPermissionsResult, which calls this method again on a grant.
        if (mCameraScan != null) {
            // 检查是否有camera权限
            if (PermissionUtils.checkPermission(mContext, Manifest.permission.CAMERA)) {
                // 开启预览
                mCameraScan?.startCamera()
            } else {
                // 使用PermissionUtils申请camera权限
                LogUtils.d("checkPermissionResult != PERMISSION_GRANTED")
                PermissionUtils.requestPermission(
                    this,
                    Manifest.permission.CAMERA,
                    CAMERA_PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    private fun releaseCamera() {
        mCameraScan?.release()
    }

    protected fun toggleTorchState() {
        if (mCameraScan != null) {
            // Reads the current torch state and flips it, and the button's selected state mirrors
            // the new value: off becomes on and selected.
            val isTorch: Boolean = mCameraScan?.isTorchEnabled()!!
            mCameraScan?.enableTorch(!isTorch)
            mBinding.ivFlashlight.isSelected = !isTorch
        }
    }

    private val CAMERA_PERMISSION_REQUEST_CODE = 0x86


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results that carry this fragment's camera request code are handled.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE)
            requestCameraPermissionResult(permissions, grantResults)
    }

    fun requestCameraPermissionResult(permissions: Array<String>, grantResults: IntArray) {
        // A grant restarts the camera; a refusal finishes the host activity, so the screen cannot
        // stay open without the camera.
        if (PermissionUtils.requestPermissionsResult(
                Manifest.permission.CAMERA,
                permissions,
                grantResults
            )
        ) {
            startCamera()
        } else {
            requireActivity().finish()
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        LogUtil.show("onScanResultCallback")
        // The stopped flag lets only the first decoded frame through; later frames are ignored
        // until onResume clears it, so one scan opens a single result screen.
        if (result != null && !stopped) {
            stopped = true
            scanFinish(result)
        }
        return true
    }

    override fun onScanResultFailure() {
        LogUtil.show("onScanResultFailure")
        super<OnScanResultCallback>.onScanResultFailure()
    }

    /**
     * Shared by the scan callback, onStop and onResume; true blocks further camera results.
     */
    var stopped = false
    override fun onStop() {
        // Set before the camera stops, so frames that are still in flight are dropped.
        stopped = true
        mCameraScan?.stopCamera()
        LogUtil.show("onStop")
        super.onStop()
    }

    override fun onResume() {
        // Cleared before startCamera, so the first frame decoded after returning is accepted.
        stopped = false
        startCamera()
        LogUtil.show("onResume")
        super.onResume()
    }

    override fun onDestroy() {
        releaseCamera()
        // Stops the tip rotation that initTips started.
        mBinding.tvTips.stopAutoScroll()
        LogUtil.show("onDestroy")
        super.onDestroy()
    }

    /**
     * Opens the gallery for one image with no camera entry and with cropping, and copies the
     * chosen file into the sandbox before it is decoded.
     */
    fun chooseImg(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setLanguage(LanguageConfig.ENGLISH)
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false) //是否显示相机入口
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isOpenClickSound(false)
            .setCropEngine(ImageFileCropEngine(buildOptions(mContext)))
            .setSandboxFileEngine({ context, srcPath, mimeType, call ->
                // 将选中的文件拷贝到沙盒
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType))
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty selection is ignored, and only the first item is used.
                    if (result.size > 0) {
                        val path = result[0].availablePath
                        LogUtil.show(path)
                        // Decoding a gallery image skips the stopped check, so it works even while
                        // camera results are blocked; a null result shows "scan failed".
                        val cresult = CodeUtils.parseCodeResult(
                            result[0].availablePath,
                            DecodeFormatManager.ALL_HINTS
                        )
                        scanFinish(cresult)
                    }

                }

                // Cancelling leaves the camera state unchanged.
                override fun onCancel() {

                }
            })
    }

    public fun scanFinish(result : Result?){
        if (result != null) {
            val intent = Intent(requireActivity(), ScanResultActivity::class.java)
            // The extra is the format ordinal, an underscore and the text; ordinal 11 with text
            // a_b gives 11_a_b, so a reader must split at the first underscore.
            intent.putExtra("content", result.barcodeFormat.ordinal.toString()+"_"+result.text)
            startActivity(intent)
        } else {
            // Reached when a gallery image holds no decodable code.
            ToastUtil.show("scan failed")
        }
    }
}
