/*
 * Collects seven vCard-like fields and turns them into a MECARD string for the result screen. The
 * birth date is not typed in: dateClick opens a date picker and writes the chosen date into
 * tvBirth. On commit, the fields are checked in screen order, and the MECARD text is built and
 * sent with TYPE_CARD to CreateResultActivity. This form then closes.
 */
package com.zaltatec.qrcode.create.detail

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import com.zaltatec.damulibrary.ext.OnSingleClickListener
import com.zaltatec.damulibrary.ui.AbsActivity
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.R
import com.zaltatec.qrcode.TypeInfo
import com.zaltatec.qrcode.create.result.CreateResultActivity
import com.zaltatec.qrcode.databinding.QrcodeActivityCreateDetailCardBinding

import java.util.Calendar
import java.util.Locale

class CreateDetailCardActivity : AbsActivity<QrcodeActivityCreateDetailCardBinding>() {

    override fun getLightMode(): Boolean {
        return true
    }

    override fun initBinding(): QrcodeActivityCreateDetailCardBinding {
        return QrcodeActivityCreateDetailCardBinding.inflate(layoutInflater)
    }

    override fun main(savedInstanceState: Bundle?) {
        // The type entry supplies the string resource for the header title and the drawable for
        // the logo.
        val info = QRConfig.getType(TypeInfo.TYPE_CARD)

        mBinding.inHead.tvHeadBack.setOnClickListener { onBackPressed() }
        mBinding.inHead.tvHeadTitle.text = getString(info.typeName)
        mBinding.ivLogo.setImageResource(info.typeIcon)

        mBinding.llBirth.setOnClickListener {
            dateClick()
        }

        // The first empty field stops the handler with its own toast, so nothing is sent until all
        // seven are filled. Text is not trimmed, so a field holding only spaces passes.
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

            val address = mBinding.etAddress.text.toString()
            if (address.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_enteraddress)
                return@OnSingleClickListener
            }

            // Read from the TextView that dateClick fills, so it stays empty until a date is
            // picked.
            val birth = mBinding.tvBirth.text.toString()
            if (birth.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_enterbirth)
                return@OnSingleClickListener
            }

            val organization = mBinding.etOrg.text.toString()
            if (organization.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_enterorg)
                return@OnSingleClickListener
            }

            val note = mBinding.etNote.text.toString()
            if (note.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_enternote)
                return@OnSingleClickListener
            }

            // Builds a MECARD string: each field is inserted after its tag, its reserved characters
            // escaped, and ended by ';', and a second ';' closes the record.
            val e = QRConfig::escape
            // BDAY is not passed through escape, and dateClick only ever writes digits into it.
            val sb =
                "MECARD:N:${e(name)};TEL:${e(phoneNumber)};EMAIL:${e(email)};ADR:${e(address)};BDAY:${birth};ORG:${e(organization)};NOTE:${e(note)};;"

            // The result screen gets the type and the content as extras. Because of finish, Back
            // from the result screen does not return to this form.
            val intent = Intent(mContext, CreateResultActivity::class.java)
            intent.putExtra("type", TypeInfo.TYPE_CARD)
            intent.putExtra("content", sb)
            startActivity(intent)

            finish()
        }
    }

    fun dateClick() {
        // The picker opens on today's date.
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val mYear = calendar[Calendar.YEAR]
        val mMonth = calendar[Calendar.MONTH]
        val mDay = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            mContext, android.R.style.Theme_Material_Light_Dialog_Alert,
            { view, year, month, dayOfMonth ->
                val date = "%04d%02d%02d".format(year, month + 1, dayOfMonth)
                // The month from the picker is zero-based, hence the +1. Picking 5 March 1990
                // gives month 2 and the text 19900305.
                mBinding.tvBirth.text = date

            }, mYear, mMonth, mDay
        )
        datePickerDialog.show()
    }
}
