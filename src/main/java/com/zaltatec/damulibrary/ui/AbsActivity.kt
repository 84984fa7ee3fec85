/*
 * Base activity that builds its view binding, lays content edge to edge under a transparent status
 * bar, then hands control to the subclass's main. It also keeps a reusable progress dialog, toast
 * shortcuts, a single-slot permission request and FileProvider sharing. A confirm dialog posts its
 * result on the event bus. onCreate calls initBinding first, then the status bar setup, which
 * reads getLightMode, and then main. The permission callback is stored until
 * onRequestPermissionsResult delivers the answer.
 */
package com.zaltatec.damulibrary.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.R
import com.zaltatec.damulibrary.ext.getMimeType
import com.zaltatec.damulibrary.ext.getPermissionString
import com.zaltatec.damulibrary.ext.hasPermission
import com.zaltatec.damulibrary.listener.OnActionListener
import com.zaltatec.damulibrary.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

abstract class AbsActivity<T : ViewBinding> : AppCompatActivity() {

    protected lateinit var mContext: Context
    protected lateinit var mTag: String

    protected lateinit var mBinding: T

    protected lateinit var progressDialogFragment: ProgressDialogFragment

    /**
     * Holds the callback of the one pending request; a new handlePermission call overwrites it, so
     * only the latest request is answered.
     */
    var actionOnPermission: ((hasPermission: Boolean) -> Unit)? = null
    /**
     * True from the moment a request is sent until a result arrives.
     */
    var isAskingPermissions = false
    private val GENERIC_PERM_HANDLER = 100

    protected abstract fun initBinding(): T
    protected abstract fun getLightMode(): Boolean
    protected abstract fun main(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTag = javaClass.simpleName
        mContext = this
        // The binding must exist before initStatusBar, which attaches the insets listener to its
        // root, and before setContentView.
        mBinding = initBinding()
        initStatusBar()
        setContentView(mBinding.root)
        main(savedInstanceState)
    }

    /**
     * Subclasses may override this to skip or change the edge-to-edge setup.
     */
    open fun initStatusBar() {
        inStatusBar()
    }

    fun inStatusBar() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A color of 0 is fully transparent, so content shows behind the status bar.
        window.statusBarColor=0
        val insetsController = ViewCompat.getWindowInsetsController(mBinding.root)
        insetsController?.isAppearanceLightStatusBars = getLightMode()
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { view, compat ->
            val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding follows the system bar inset, so a 48px navigation bar gives
            // 48px of padding. The top is left alone, so the layout stays under the status bar.
            // Returning compat unchanged passes the insets on to child views.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
            return@setOnApplyWindowInsetsListener compat
        }
    }

    fun showProgressDialog(@StringRes message: Int) {
        // One fragment is created on the first call and reused by later calls.
        if (!this::progressDialogFragment.isInitialized) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }
        progressDialogFragment.show(supportFragmentManager, message, false)
    }

    fun hideProgressDialog() {
        // Does nothing if showProgressDialog was never called.
        if (this::progressDialogFragment.isInitialized) {
            progressDialogFragment.dismiss()
        }
    }

    fun toast(@StringRes msg: Int) {
        ToastUtil.show(msg)
    }

    fun toast(msg: String) {
        ToastUtil.show(msg)
    }

    /**
     * If permissionId is already granted, callback runs at once and no request is made.
     */
    fun handlePermission(permissionId: Int, callback: (Boolean) -> Unit) {
        actionOnPermission = null
        if (hasPermission(permissionId)) {
            callback(true)
        } else {
            isAskingPermissions = true
            actionOnPermission = callback
            ActivityCompat.requestPermissions(
                this,
                arrayOf(getPermissionString(permissionId)),
                GENERIC_PERM_HANDLER
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        isAskingPermissions = false
        // An empty grantResults, as happens when a request is interrupted, leaves the callback
        // uncalled. Only the first result counts, since a single permission is requested.
        if (requestCode == GENERIC_PERM_HANDLER && grantResults.isNotEmpty()) {
            actionOnPermission?.invoke(grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }

    fun normalShareFile(shareFile: File) {
        // BaseConfig.AUTHORITY must match a FileProvider declared in the manifest, or
        // getUriForFile throws.
        val shareUri = FileProvider.getUriForFile(this, BaseConfig.AUTHORITY, shareFile)

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = shareFile.getMimeType()
            putExtra(Intent.EXTRA_SUBJECT, "Share") // 邮件主题
            putExtra(Intent.EXTRA_STREAM, shareUri)
            // Gives the receiving app temporary read access to the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(Intent.createChooser(shareIntent, "Share"))
    }

    // 会员对话框
    fun showVipDialog() {
        val vipDialog = ComfirmDialogFragment(
            R.string.damu_vip_pay,
            R.string.damu_vip_cancel,
            R.string.damu_vip_title,
        )
        vipDialog.mListener = object : OnActionListener {
            override fun onAction(code: Int, vararg value: Any) {
                // Code 1 posts true on the vip_skip channel; other codes do nothing here.
                if (code == 1) {
                    LiveEventBus.get<Boolean>("vip_skip").post(true)
                }
            }
        }
        if (!vipDialog.isAdded) {
            vipDialog.show(supportFragmentManager, "VipDialogFragment")
        }
    }
}
