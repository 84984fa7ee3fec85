/*
 * Turns an email address into a mailto URI for a QR code. Commit rejects an empty field with the
 * enter-email toast. Otherwise it sends the URI with TYPE_EMAIL to CreateResultActivity and closes
 * this form.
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
import com.zaltatec.qrcode.databinding.QrcodeActivityCreateDetailEmailBinding

class CreateDetailEmailActivity : AbsActivity<QrcodeActivityCreateDetailEmailBinding>() {

    override fun getLightMode(): Boolean {
        return true
    }

    override fun initBinding(): QrcodeActivityCreateDetailEmailBinding {
        return QrcodeActivityCreateDetailEmailBinding.inflate(layoutInflater)
    }

    override fun main(savedInstanceState: Bundle?) {
        val info = QRConfig.getType(TypeInfo.TYPE_EMAIL)

        mBinding.inHead.tvHeadBack.setOnClickListener { onBackPressed() }
        mBinding.inHead.tvHeadTitle.text = getString(info.typeName)
        mBinding.ivLogo.setImageResource(info.typeIcon)

        mBinding.btnCommit.OnSingleClickListener {
            val content = mBinding.etContent.text.toString()
            if (content.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_enteremail)
                return@OnSingleClickListener
            }

            val builder = StringBuilder()
            builder.append("mailto:").append(content)

            val intent = Intent(mContext, CreateResultActivity::class.java)
            intent.putExtra("type", TypeInfo.TYPE_EMAIL)
            intent.putExtra("content", builder.toString())
            startActivity(intent)

            // Finishing removes this form, so Back from the result screen does not return to it.
            finish()
        }
    }
}
