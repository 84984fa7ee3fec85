/*
 * Bottom dialog where the user picks a length and character types, generates a password into
 * et_content and passes it back. The radio group sets mLength to a preset, or to -1 for a custom
 * length typed into et_length. The create button reads whichever applies and calls
 * PasswordGenerator. The save button sends the text to the listener and closes the dialog.
 */
package com.zaltatec.password

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.zaltatec.damulibrary.ext.invisible
import com.zaltatec.damulibrary.ext.visible
import com.zaltatec.damulibrary.ui.AbsDialogFragment
import com.zaltatec.damulibrary.util.ToastUtil

/**
 * 创建密码
 */
class CreatePwdDialog : AbsDialogFragment() {

    override fun getLayoutId(): Int = R.layout.pwd_dialog_create

    /**
     * Preset length from the radio group; -1 means the create button reads the custom length from
     * et_length instead.
     */
    var mLength = -1

    /**
     * 设置窗口属性：从底部弹出，宽度铺满
     */
    override fun setWindowAttributes(window: Window?){
        //设置底部弹窗的动画
        window!!.setWindowAnimations(main_menu_anim_style_bottom)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }

    override fun canCancel(): Boolean =
        //可点击取消
        true

    /**
     * 初始化控件及点击事件
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val btn_create = findViewById<Button>(R.id.btn_create)!!
        val et_length = findViewById<EditText>(R.id.et_length)!!
        val cb_lower = findViewById<CheckBox>(R.id.cb_lower)!!
        val cb_upper = findViewById<CheckBox>(R.id.cb_upper)!!
        val cb_number = findViewById<CheckBox>(R.id.cb_number)!!
        val cb_symbol = findViewById<CheckBox>(R.id.cb_symbol)!!
        val btn_save = findViewById<TextView>(R.id.btn_save)!!
        val btn_cancel = findViewById<TextView>(R.id.btn_cancel)!!
        val et_content = findViewById<TextView>(R.id.et_content)!!
        val rg_length = findViewById<RadioGroup>(R.id.rg_length)!!

        btn_create.setOnClickListener {
            // Custom text that is blank or not a number falls back to 0, which shows the length
            // prompt; for example, empty input gives len 0.
            val len = kotlin.runCatching {
                if(mLength<0) { et_length.text.toString().toInt()}
                else{mLength}
            }.getOrElse { 0 }
            // A positive length with no character type checked asks for a type instead.
            if (len>0) {
                if (!cb_lower.isChecked && !cb_upper.isChecked && !cb_number.isChecked && !cb_symbol.isChecked) {
                    ToastUtil.show("请选择密码字符类型")
                    return@setOnClickListener
                }
                // With len 3 and all four types checked, only three of the types are sure to
                // appear; see PasswordGenerator.
                et_content.text = PasswordGenerator().generatePassword(
                    length = len,
                    includeLowercase = cb_lower.isChecked,
                    includeUppercase = cb_upper.isChecked,
                    includeDigits = cb_number.isChecked,
                    includeSymbols = cb_symbol.isChecked
                )
            }else{
                ToastUtil.show("请选择密码长度")
            }
        }

        btn_save.setOnClickListener {
            val content = et_content.text.toString()
            // Save needs text in et_content, which normally comes from the create button.
            if (content.isEmpty()){
                ToastUtil.show("请先创建一个密码")
            }else{
                // Action code 1 and the password text go to the listener, if one is set, before
                // the dialog closes.
                mListener?.onAction(1,content)
                dismiss()
            }
        }

        btn_cancel.setOnClickListener {
            dismiss()
        }

         // Presets hide the custom field; the custom option shows it and resets mLength to -1 so
         // the create button parses it.
         rg_length.setOnCheckedChangeListener (object :RadioGroup.OnCheckedChangeListener {
             override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
              when(checkedId){
                  R.id.rb6 -> {mLength = 6;et_length.invisible()}
                  R.id.rb8 -> {mLength = 8;et_length.invisible()}
                  R.id.rb10 -> {mLength = 10;et_length.invisible()}
                  R.id.rb12 -> {mLength = 12;et_length.invisible()}
                  R.id.rbdefine -> {mLength = -1;et_length.visible()}
              }
             }

         })
        // Checking rb6 here fires the listener above, so the dialog opens at length 6 with the
        // custom field hidden.
        rg_length.check(R.id.rb6)
    }
}
