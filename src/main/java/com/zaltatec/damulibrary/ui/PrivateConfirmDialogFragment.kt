/*
 * Shows a dialog that cannot be cancelled, in which the user must agree or disagree with the
 * privacy terms. The message is built from five string resources, and two of them are clickable
 * parts that open BaseH5Activity with a title and a url extra. Agree sends action 1 and disagree
 * sends action 0, both with a null payload, to mListener before the dialog closes.
 */
package com.zaltatec.damulibrary.ui

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.zaltatec.damulibrary.R
import com.zaltatec.damulibrary.ext.toPx

class PrivateConfirmDialogFragment : AbsDialogFragment() {

    /**
     * Kept as a field so initText can append to it after onActivityCreated has looked it up.
     */
    var tv_message: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.damu_dialog_private
    }

    override fun setWindowAttributes(window: Window?) {
        val lp = window!!.attributes
        lp.width = 320.toPx().toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp

    }

    /**
     * Returning false means the dialog closes only through one of the two buttons.
     */
    override fun canCancel(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_message = findViewById<TextView>(R.id.tv_message)
        val tv_agree = findViewById<TextView>(R.id.tv_agree)
        val tv_disagree = findViewById<TextView>(R.id.tv_disagree)

        //富文本 内容
        initText()

        tv_agree?.setOnClickListener {
            mListener?.onAction(1, null)
            dismiss()
        }

        tv_disagree?.setOnClickListener {
            mListener?.onAction(0, null)
            dismiss()
        }

    }

    /**
     * Appends to whatever the view already holds, so calling this twice shows the message twice.
     * The order of appending is start, privacy, middle, protocol, end, which is not the order in
     * which the variables are declared.
     */
    fun initText() {
        var st1 = SpannableString(getString(R.string.damu_private_confirm_start))
        var st2 = SpannableString(getString(R.string.damu_private_confirm_protocol))
        st2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var intent = Intent(mContext, BaseH5Activity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", "https://www.app-vendor.example/fw.html")
                mContext?.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Set after super, so this color replaces the link color that super applies, while
                // the rest of the default link styling stays.
                ds.color = mContext!!.resources.getColor(R.color.damu_main)
            }

        }, 0, st2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var st3 = SpannableString(getString(R.string.damu_private_confirm_middle))
        var st4 = SpannableString(getString(R.string.damu_private_confirm_private))
        st4.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var intent = Intent(mContext, BaseH5Activity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", "https://www.app-vendor.example/ys.html")
                mContext?.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = mContext!!.resources.getColor(R.color.damu_main)
            }

        }, 0, st4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        var st5 = SpannableString(getString(R.string.damu_private_confirm_end))
        tv_message?.append(st1)
        tv_message?.append(st4)
        tv_message?.append(st3)
        tv_message?.append(st2)
        tv_message?.append(st5)

        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans, and
        // the links would do nothing.
        tv_message?.movementMethod = LinkMovementMethod.getInstance()


    }
}
