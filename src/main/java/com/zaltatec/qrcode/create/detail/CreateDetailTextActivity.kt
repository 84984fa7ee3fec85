/*
 * Sends typed free text, unchanged, to CreateResultActivity as a TYPE_TEXT payload, with the title
 * and logo from QRConfig's TYPE_TEXT entry. The layout it inflates is
 * QrcodeActivityCreateDetailClipboardBinding.
 */
package com.zaltatec.qrcode.create.detail

import android.content.Intent
import android.os.Bundle
import com.zaltatec.damulibrary.ext.OnSingleClickListener
import com.zaltatec.damulibrary.ui.AbsActivity
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.R
import com.zaltatec.qrcode.TypeInfo
import com.zaltatec.qrcode.create.result.CreateResultActivity
import com.zaltatec.qrcode.databinding.QrcodeActivityCreateDetailClipboardBinding

class CreateDetailTextActivity : AbsActivity<QrcodeActivityCreateDetailClipboardBinding>() {

    override fun initBinding(): QrcodeActivityCreateDetailClipboardBinding {
        return QrcodeActivityCreateDetailClipboardBinding.inflate(layoutInflater)
    }

    override fun main(savedInstanceState: Bundle?) {
        val config = QRConfig.getType(TypeInfo.TYPE_TEXT)

        mBinding.inHead.tvHeadBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.inHead.tvHeadTitle.text = getString(config.typeName)
        mBinding.ivLogo.setImageResource(config.typeIcon)

        mBinding.btnCommit.OnSingleClickListener {
            val content = mBinding.etContent.text.toString()
            // Only an empty field is rejected; whitespace-only text passes through.
            if (content.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_entercontent)
                return@OnSingleClickListener
            }

            // Unlike the SMS and tel screens, no URI prefix is added, so the content extra is
            // exactly what was typed.
            val intent = Intent(mContext, CreateResultActivity::class.java)
            intent.putExtra("type", TypeInfo.TYPE_TEXT)
            intent.putExtra("content", content)
            startActivity(intent)
            // Finishing drops the form from the back stack once the result screen is started.
            this.finish()
        }
    }

    /**
     * Returns true for AbsActivity's light-mode hook, matching the other detail screens.
     */
    override fun getLightMode(): Boolean {
        return true
    }
}
