/*
 * Turns free text into a QR code, prefilled from the system clipboard. Each time the screen
 * resumes, the first clipboard item's text replaces the field. Commit needs a non-empty field. The
 * text is then sent unchanged with TYPE_CLIPBOARD to CreateResultActivity, and this screen
 * finishes.
 */
package com.zaltatec.qrcode.create.detail

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaltatec.damulibrary.ext.OnSingleClickListener
import com.zaltatec.damulibrary.ui.AbsActivity
import com.zaltatec.damulibrary.util.LogUtil
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.R
import com.zaltatec.qrcode.TypeInfo
import com.zaltatec.qrcode.create.result.CreateResultActivity
import com.zaltatec.qrcode.databinding.QrcodeActivityCreateDetailClipboardBinding

class CreateDetailClipboardActivity : AbsActivity<QrcodeActivityCreateDetailClipboardBinding>() {

    override fun getLightMode(): Boolean {
        return true
    }

    override fun initBinding(): QrcodeActivityCreateDetailClipboardBinding {
        return QrcodeActivityCreateDetailClipboardBinding.inflate(layoutInflater)
    }

    override fun main(savedInstanceState: Bundle?) {
        val info = QRConfig.getType(TypeInfo.TYPE_CLIPBOARD)

        mBinding.inHead.tvHeadBack.setOnClickListener { onBackPressed() }
        mBinding.inHead.tvHeadTitle.text = getString(info.typeName)
        mBinding.ivLogo.setImageResource(info.typeIcon)

        mBinding.btnCommit.OnSingleClickListener {
            val content = mBinding.etContent.text.toString()
            if (content.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_entercontent)
                return@OnSingleClickListener
            }

            val intent = Intent(mContext, CreateResultActivity::class.java)
            intent.putExtra("type", TypeInfo.TYPE_CLIPBOARD)
            // Sent unchanged, with no escaping and no prefix added.
            intent.putExtra("content", content)
            startActivity(intent)

            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Posted to the decor view so it runs once the window is attached. On recent Android
        // releases, the clipboard returns data only to the app that has focus, which may not be
        // true yet inside onResume.
        window.decorView.post {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val dataBagClips = cmb.primaryClip

            if (dataBagClips != null && dataBagClips.itemCount > 0) {
                //系统剪切板内容
                val textContent = dataBagClips.getItemAt(0).text
                // This overwrites anything typed earlier whenever the screen resumes. A clip item
                // with no text gives null, which leaves the field empty.
                mBinding.etContent.setText(textContent)
            } else LogUtil.show("无数据")

        }
    }
}
