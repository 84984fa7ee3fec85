/*
 * Collects a phone number and a message, joins them into an smsto URI and hands it to
 * CreateResultActivity as a TYPE_SMS payload. The header title and logo come from QRConfig's
 * TYPE_SMS entry. The commit handler validates both fields, builds the string, launches the result
 * screen and then finishes this one.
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
import com.zaltatec.qrcode.databinding.QrcodeActivityCreateDetailSmsBinding

class CreateDetailSMSActivity : AbsActivity<QrcodeActivityCreateDetailSmsBinding>() {

    override fun initBinding(): QrcodeActivityCreateDetailSmsBinding {
        return QrcodeActivityCreateDetailSmsBinding.inflate(layoutInflater)
    }

    override fun main(savedInstanceState: Bundle?) {
        val config = QRConfig.getType(TypeInfo.TYPE_SMS)

        mBinding.inHead.tvHeadBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.inHead.tvHeadTitle.text = getString(config.typeName)
        mBinding.ivLogo.setImageResource(config.typeIcon)

        // The phone field is checked before the message, so with both empty only the phone prompt
        // shows; isEmpty lets whitespace-only input through.
        mBinding.btnCommit.OnSingleClickListener {
            val phone = mBinding.etPhone.text.toString()
            if (phone.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_enterphone)
                return@OnSingleClickListener
            }
            val content = mBinding.etContent.text.toString()
            if (content.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_entercontent)
                return@OnSingleClickListener
            }

            // Phone 12345 and message hi give "smsto:12345:hi".
            val result = "smsto:$phone:${content}"

            val intent = Intent(mContext, CreateResultActivity::class.java)
            intent.putExtra("type", TypeInfo.TYPE_SMS)
            intent.putExtra("content", result)
            startActivity(intent)
            // Finishing removes this form from the back stack, so Back from the result screen does
            // not return to it.
            this.finish()
        }
    }

    override fun getLightMode(): Boolean {
        return true
    }
}
