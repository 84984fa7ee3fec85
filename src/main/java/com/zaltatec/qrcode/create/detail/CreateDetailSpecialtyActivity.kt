/*
 * Lets the user pick a one-dimensional barcode format from a two-column grid, checks the typed
 * content against that format's rule, and sends the content plus the format's zxing ordinal to
 * CreateResultActivity as TYPE_BAR_CODE. The grid's adapter holds the selected index in mPos. The
 * item click handler updates it, and the commit handler reads it to choose both the validation
 * branch and formats[pos]. Only input that passes its branch's pattern launches the result screen;
 * a failure shows a toast and keeps the form open.
 */
package com.zaltatec.qrcode.create.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zaltatec.damulibrary.ext.OnSingleClickListener
import com.zaltatec.damulibrary.ui.AbsActivity
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.R
import com.zaltatec.qrcode.TypeInfo
import com.zaltatec.qrcode.create.result.CreateResultActivity
import com.zaltatec.qrcode.databinding.QrcodeActivityCreateDetailSpecialBinding
import com.google.zxing.BarcodeFormat
import java.util.regex.Pattern

class CreateDetailSpecialtyActivity : AbsActivity<QrcodeActivityCreateDetailSpecialBinding>() {

    /**
     * Stores BarcodeFormat ordinals, not the enums, so the value put in the intent is an Int; list
     * order fixes which grid position maps to which format, and the when branches below depend on
     * that order.
     */
    var formats = mutableListOf(
        BarcodeFormat.EAN_8.ordinal,
        BarcodeFormat.EAN_13.ordinal,
        BarcodeFormat.CODE_39.ordinal,
        BarcodeFormat.CODE_93.ordinal,
        BarcodeFormat.CODE_128.ordinal,
        BarcodeFormat.UPC_A.ordinal,
        BarcodeFormat.UPC_E.ordinal,
    )

    /**
     * Created on first access in main from formats, so the adapter's positions and the when
     * branches index the same list.
     */
    val mFormatAdapter by lazy {
        BarTypeAdapter(false, formats)
    }

    override fun initBinding(): QrcodeActivityCreateDetailSpecialBinding {
        return QrcodeActivityCreateDetailSpecialBinding.inflate(layoutInflater)
    }

    override fun main(savedInstanceState: Bundle?) {
        val config = QRConfig.getType(TypeInfo.TYPE_BAR_CODE)

        mBinding.inHead.tvHeadBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.inHead.tvHeadTitle.text = getString(config.typeName)
        mBinding.ivLogo.setImageResource(config.typeIcon)

        mBinding.rvBar.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvBar.adapter = mFormatAdapter

        mFormatAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Selection lives only in the adapter; notifyDataSetChanged rebinds every item so
                // each one sees the new mPos.
                mFormatAdapter.mPos = position
                mFormatAdapter.notifyDataSetChanged()
            }
        })

        mBinding.btnCommit.OnSingleClickListener {
            val content = mBinding.etContent.text.toString()
            if (content.isEmpty()) {
                ToastUtil.show(R.string.qrcode_create_detail_entercontent)
                return@OnSingleClickListener
            }else{
                // mPos indexes formats, so formats[pos] is the ordinal sent as "format".
                val pos = mFormatAdapter.mPos
                // Positions follow formats: 0 EAN_8, 1 EAN_13, 2 to 4 CODE_39, CODE_93 and
                // CODE_128, 5 UPC_A, 6 UPC_E.
                when(pos) {
                    0 -> {
                        // Pattern.matches tests the whole string, so EAN_8 takes exactly seven
                        // digits: "1234567" passes, while "12345678" and "12a4567" fail.
                        if (Pattern.matches("^\\d{7}\$", content)) {
                            val intent = Intent(mContext, CreateResultActivity::class.java)
                            intent.putExtra("type", TypeInfo.TYPE_BAR_CODE)
                            intent.putExtra("content",content)
                            // formats[pos] sends the ordinal for the chosen branch; position 0,
                            // for example, sends BarcodeFormat.EAN_8.ordinal.
                            intent.putExtra("format",formats[pos])
                            startActivity(intent)
                            this.finish()
                        } else {
                            ToastUtil.show("请输入7位数字")
                        }
                    }
                    1 -> {
                        // EAN_13 takes exactly twelve digits.
                        if (Pattern.matches("^\\d{12}\$", content)) {
                            val intent = Intent(mContext, CreateResultActivity::class.java)
                            intent.putExtra("type", TypeInfo.TYPE_BAR_CODE)
                            intent.putExtra("content",content)
                            intent.putExtra("format",formats[pos])
                            startActivity(intent)
                            this.finish()
                        } else {
                            ToastUtil.show("请输入12位数字")
                        }
                    }

                    2,3,4 -> {
                        // All three alphanumeric formats share one rule of at least one character
                        // from uppercase A to Z, digits and the symbols . / $ % -, so "ABC-12"
                        // passes while "abc" and "A B" fail.
                        if (Pattern.matches("^[A-Z0-9./$%-]+\$", content)) {
                            val intent = Intent(mContext, CreateResultActivity::class.java)
                            intent.putExtra("type", TypeInfo.TYPE_BAR_CODE)
                            intent.putExtra("content",content)
                            intent.putExtra("format",formats[pos])
                            startActivity(intent)
                            this.finish()
                        } else {
                            ToastUtil.show("请输入大写字母、数字或这些特殊符号 ./$%- ")
                        }
                    }
                    5 -> {
                        // UPC_A takes exactly eleven digits.
                        if (Pattern.matches("^\\d{11}\$", content)) {
                            val intent = Intent(mContext, CreateResultActivity::class.java)
                            intent.putExtra("type", TypeInfo.TYPE_BAR_CODE)
                            intent.putExtra("content",content)
                            intent.putExtra("format",formats[pos])
                            startActivity(intent)
                            this.finish()
                        } else {
                            ToastUtil.show("请输入11位数字")
                        }
                    }
                    6 -> {
                        // Six digits such as "123456" are sent as "0123456".
                        if (Pattern.matches("^\\d{6}\$", content)) {
                            val intent = Intent(mContext, CreateResultActivity::class.java)
                            intent.putExtra("type", TypeInfo.TYPE_BAR_CODE)
                            // zxing encodes UPC-E from number system 0 plus the six digits.
                            intent.putExtra("content","0$content")
                            intent.putExtra("format",formats[pos])
                            startActivity(intent)
                            this.finish()
                        } else {
                            ToastUtil.show("请输入6位数字")
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true for AbsActivity's light-mode hook, as the other create-detail screens do.
     */
    override fun getLightMode(): Boolean {
        return true
    }


}
