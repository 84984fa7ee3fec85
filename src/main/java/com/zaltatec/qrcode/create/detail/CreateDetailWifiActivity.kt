/*
 * Builds a WPA Wi-Fi QR payload from a chosen network name and a typed password. Tapping the
 * network row requests fine location permission. Only when it is granted does ChooseWifiDialog
 * open, and its callback stores the picked name in mWifiName and shows it. The commit button
 * checks that a name is chosen and that the password is present and long enough. It then builds
 * the WIFI: string and hands it, tagged with the Wi-Fi type, to CreateResultActivity before
 * finishing.
 */
package com.zaltatec.qrcode.create.detail

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.zaltatec.damulibrary.ext.OnSingleClickListener
import com.zaltatec.damulibrary.listener.OnActionListener
import com.zaltatec.damulibrary.ui.AbsActivity
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.R
import com.zaltatec.qrcode.TypeInfo
import com.zaltatec.qrcode.create.ChooseWifiDialog
import com.zaltatec.qrcode.create.result.CreateResultActivity
import com.zaltatec.qrcode.databinding.QrcodeActivityCreateDetailWifiBinding
import com.permissionx.guolindev.PermissionX

class CreateDetailWifiActivity : AbsActivity<QrcodeActivityCreateDetailWifiBinding>() {
    /**
     * Empty until the dialog reports a choice, and commit refuses to proceed while it stays empty.
     */
    var mWifiName: String = ""

    override fun initBinding(): QrcodeActivityCreateDetailWifiBinding {
        return QrcodeActivityCreateDetailWifiBinding.inflate(layoutInflater)
    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun main(savedInstanceState: Bundle?) {
        val model = QRConfig.getType(TypeInfo.TYPE_WIFI)
        mBinding.inHead.tvHeadBack.setOnClickListener { onBackPressed() }
        mBinding.inHead.tvHeadTitle.text = getString(model.typeName)
        mBinding.ivLogo.setImageResource(model.typeIcon)
        mBinding.rlWifi.setOnClickListener { requirePermission() }
        mBinding.btnCommit.OnSingleClickListener {
            if (mWifiName.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_wifi)
                return@OnSingleClickListener
            }
            val pwd = mBinding.etContent.text.toString()
            if (pwd.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_entercontent)
                return@OnSingleClickListener
            }
            // Passwords of one to five characters are rejected, so "abcde" shows the six-character
            // message while "abcdef" passes.
            if (pwd.length < 6) {
                ToastUtil.show(R.string.qrcode_create_detail_pwd6)
                return@OnSingleClickListener
            }
            // WIFI QR payload with WPA security
            // Reserved characters in the name and password are escaped, so scanners read them whole.
            val wifi = "WIFI:S:${QRConfig.escape(mWifiName)};T:WPA;P:${QRConfig.escape(pwd)};;"
            val intent = Intent(mContext, CreateResultActivity::class.java)
            intent.putExtra("type", TypeInfo.TYPE_WIFI)
            intent.putExtra("content", wifi)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION is requested. If it is denied, nothing further happens and no
     * dialog opens.
     */
    private fun requirePermission() {
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        PermissionX.init(this)
                .permissions(permissions)
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    if (allGranted) {
                        showWifiDialog()
                    }
                }
    }

    /**
     * Each call creates a new dialog and wires its listener before showing it.
     */
    fun showWifiDialog() {
        val wifiDialog = ChooseWifiDialog()
        wifiDialog.mListener = object : OnActionListener {
            override fun onAction(code: Int, vararg value: Any?) {
                // Only action code 1 counts as a selection. value[0] must be a String, or the cast
                // throws.
                if (code == 1) {
                    mWifiName = value[0] as String
                    mBinding.tvWifi.text = mWifiName
                }
            }
        }
        if (!wifiDialog.isAdded) wifiDialog.show(supportFragmentManager, "ChooseWifiDialog")
    }
}
