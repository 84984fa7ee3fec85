/*
 * Turns a typed phone number into a tel URI and passes it to CreateResultActivity as a TYPE_TEL
 * payload, then finishes this form. The title and logo come from QRConfig's TYPE_TEL entry.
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
import com.zaltatec.qrcode.databinding.QrcodeActivityCreateDetailTelBinding

class CreateDetailTelActivity : AbsActivity<QrcodeActivityCreateDetailTelBinding>() {

    override fun initBinding(): QrcodeActivityCreateDetailTelBinding {
        return QrcodeActivityCreateDetailTelBinding.inflate(layoutInflater)
    }

    override fun main(savedInstanceState: Bundle?) {
        val config = QRConfig.getType(TypeInfo.TYPE_TEL)

        mBinding.inHead.tvHeadBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.inHead.tvHeadTitle.text = getString(config.typeName)
        mBinding.ivLogo.setImageResource(config.typeIcon)

        mBinding.btnCommit.OnSingleClickListener {
            // The number is read from etContent; only an empty string is rejected, so spaces or
            // letters pass unchanged.
            val phone = mBinding.etContent.text.toString()
            if (phone.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_enterphone)
                return@OnSingleClickListener
            }

            // Input 12345 becomes "tel:12345".
            val result = "tel:${phone}"

            val intent = Intent(mContext, CreateResultActivity::class.java)
            intent.putExtra("type", TypeInfo.TYPE_TEL)
            intent.putExtra("content", result)
            startActivity(intent)
            // Finishing after the launch keeps Back on the result screen from reopening this form.
            this.finish()
        }
    }

    /**
     * Returns true for AbsActivity's light-mode hook, the same as the other detail screens.
     */
    override fun getLightMode(): Boolean {
        return true
    }
}
