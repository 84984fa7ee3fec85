/*
 * Builds a minimal MECARD from a name, a phone number and an email address. The three fields are
 * checked in that order, and the first empty one shows its toast and stops the commit. The escaped
 * values go to CreateResultActivity with TYPE_CONTACTS, and this form finishes so Back skips it.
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
import com.zaltatec.qrcode.databinding.QrcodeActivityCreateDetailContactBinding

class CreateDetailContactsActivity : AbsActivity<QrcodeActivityCreateDetailContactBinding>() {

    override fun getLightMode(): Boolean {
        return true
    }

    override fun initBinding(): QrcodeActivityCreateDetailContactBinding {
        return QrcodeActivityCreateDetailContactBinding.inflate(layoutInflater)
    }

    override fun main(savedInstanceState: Bundle?) {
        val info = QRConfig.getType(TypeInfo.TYPE_CONTACTS)

        mBinding.inHead.tvHeadBack.setOnClickListener { onBackPressed() }
        mBinding.inHead.tvHeadTitle.text = getString(info.typeName)
        mBinding.ivLogo.setImageResource(info.typeIcon)

        // Text is not trimmed, so whitespace-only input counts as filled.
        mBinding.btnCommit.OnSingleClickListener {
            val name = mBinding.etName.text.toString()
            if (name.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_entername)
                return@OnSingleClickListener
            }

            val phoneNumber = mBinding.etMobile.text.toString()
            if (phoneNumber.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_enterphone)
                return@OnSingleClickListener
            }

            val email = mBinding.etEmail.text.toString()
            if (email.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_enteremail)
                return@OnSingleClickListener
            }

            // Builds a MECARD with N, TEL and EMAIL, each ended by ';', and a final ';' closing
            // the record; reserved characters in the values are escaped.
            val builder = StringBuilder()
            builder.append("MECARD:")
                .append("N:${QRConfig.escape(name)};")
                .append("TEL:${QRConfig.escape(phoneNumber)};")
                .append("EMAIL:${QRConfig.escape(email)};")
                .append(";")

            val intent = Intent(mContext, CreateResultActivity::class.java)
            intent.putExtra("type", TypeInfo.TYPE_CONTACTS)
            intent.putExtra("content", builder.toString())
            startActivity(intent)

            // Closing here means Back from the result screen does not reopen this form.
            finish()
        }
    }
}
