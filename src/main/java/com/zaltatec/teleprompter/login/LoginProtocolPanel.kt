/*
 * Provides a compound view that holds the agreement checkbox and two links, which open the service
 * agreement and privacy policy pages in BaseH5Activity. All three constructors go through
 * initialize, which inflates view_login_protocol into this FrameLayout and binds the lateinit
 * child views. Because of this, setColor and isChecked can be used as soon as construction
 * returns. LoginActivity reads isChecked to gate the WeChat login.
 */
package com.zaltatec.teleprompter.login

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.zaltatec.damulibrary.ui.BaseH5Activity
import com.zaltatec.teleprompter.R

/**
 *@description: 用户协议
 */
class LoginProtocolPanel : FrameLayout {

    private lateinit var mContext: Context

    private lateinit var tv_label1: TextView
    private lateinit var service_agreement: TextView
    private lateinit var tv_label2: TextView
    private lateinit var user_agreement: TextView
    private lateinit var agreement: CheckBox

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context)
    }

    private fun initialize(context: Context) {
        this.mContext = context
        // Passing this as root attaches the inflated children directly to the panel, so the
        // findViewById calls below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.view_login_protocol, this)
        tv_label1 = findViewById<TextView>(R.id.tv_label1)
        service_agreement = findViewById<TextView>(R.id.service_agreement)
        tv_label2 = findViewById<TextView>(R.id.tv_label2)
        user_agreement = findViewById<TextView>(R.id.user_agreement)
        agreement = findViewById<CheckBox>(R.id.agreement)
        service_agreement.setOnClickListener {
            // Both links start the same activity and differ only in the title and url extras they
            // pass.
            val intent = Intent(mContext, BaseH5Activity::class.java)
            intent.putExtra("title","用户协议")
            intent.putExtra("url","https://www.vendor.example/fw.html")
            mContext.startActivity(intent)
        }
        user_agreement.setOnClickListener {
            val intent = Intent(mContext, BaseH5Activity::class.java)
            intent.putExtra("title","隐私政策")
            intent.putExtra("url","https://www.vendor.example/ys.html")
            mContext.startActivity(intent)
        }
    }

    /**
     * Recolours the four text labels only; the checkbox keeps its own styling.
     */
    fun setColor(color:Int) {
        tv_label1.setTextColor(color)
        service_agreement.setTextColor(color)
        tv_label2.setTextColor(color)
        user_agreement.setTextColor(color)
    }
    fun isChecked():Boolean{
        return agreement.isChecked
    }
}
