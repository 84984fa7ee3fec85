package com.zaltatec.qrcode.create.detail

import android.content.Intent
import android.os.Bundle
import com.zaltatec.damulibrary.ext.OnSingleClickListener
import com.zaltatec.damulibrary.ui.AbsActivity
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.R
import com.zaltatec.qrcode.TypeInfo
import com.zaltatec.qrcode.create.result.CreateResultActivity
import com.zaltatec.qrcode.databinding.QrcodeActivityCreateDetailWebsiteBinding

class CreateDetailWebsiteActivity : AbsActivity<QrcodeActivityCreateDetailWebsiteBinding>() {
    override fun initBinding(): QrcodeActivityCreateDetailWebsiteBinding {
        return QrcodeActivityCreateDetailWebsiteBinding.inflate(layoutInflater)
    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun main(savedInstanceState: Bundle?) {
        val model = QRConfig.getType(TypeInfo.TYPE_WEBSITE)
        mBinding.inHead.tvHeadBack.setOnClickListener { onBackPressed() }
        mBinding.inHead.tvHeadTitle.text = getString(model.typeName)
        mBinding.ivLogo.setImageResource(model.typeIcon)
        mBinding.etContent.hint = getString(R.string.qrcode_create_detail_entercontent)
        // Text is always appended at the end, not inserted at the cursor, so typing "example" and
        // then tapping .com gives "example.com".
        mBinding.btnWww.setOnClickListener {
            val text = mBinding.etContent.text.toString()
            mBinding.etContent.setText(text + "www.")
            // Puts the cursor after the last character, so typing continues at the end of the new
            // text.
            mBinding.etContent.setSelection(mBinding.etContent.text.length)
        }
        mBinding.btnCom.setOnClickListener {
            val text = mBinding.etContent.text.toString()
            mBinding.etContent.setText(text + ".com")
            mBinding.etContent.setSelection(mBinding.etContent.text.length)
        }
        mBinding.btnCommit.OnSingleClickListener {
            val text = mBinding.etContent.text.toString()
            // Empty input does nothing and stays on this screen. Whitespace-only text is not
            // empty, so it passes.
            if (text.isEmpty()) return@OnSingleClickListener
            val intent = Intent(mContext, CreateResultActivity::class.java)
            intent.putExtra("type", TypeInfo.TYPE_WEBSITE)
            intent.putExtra("content", text)
            startActivity(intent)
            // Finishing removes this form, so leaving the result screen does not return to it.
            finish()
        }
    }
}
