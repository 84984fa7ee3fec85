/*
 * Lets the user write a script's title and body, starting blank or prefilled from a BookBean
 * passed in the "bean" extra, and hands both strings to PublishViewModel. Two text watchers keep
 * per-field character counters and raise a shared edit flag. The Back button and the dialog both
 * read that flag. submit checks the fields, then calls mViewModel.create. The screen closes when
 * createResult emits. The bean must be stored on the view model before submit runs, because the
 * view model uses it to choose between update and create.
 */
package com.zaltatec.teleprompter.home.publish

import android.text.Editable
import android.text.TextWatcher

import com.zaltatec.damulibrary.bean.BookBean
import com.zaltatec.damulibrary.listener.OnActionListener
import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.damulibrary.ui.ComfirmDialogFragment
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.teleprompter.R
import com.zaltatec.teleprompter.databinding.ActivityPublishBinding

/**
 * 创建台词界面
 *
 */
class PublishActivity : BaseVmActivity<ActivityPublishBinding, PublishViewModel>() {

    /**
     * Set by either text watcher and read by onBackPressed and submit. It is never reset, so after
     * one edit it stays true even if the text is typed back to its original value.
     */
    private var mChanged = false

    override fun getLightMode() = true

    override fun initBinding() = ActivityPublishBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<PublishViewModel> = PublishViewModel::class.java

    override fun initView() {
        mBinding.inHead.tvHeadBack.setOnClickListener {
            onBackPressed()
        }

        // A missing extra means create mode. A present one means edit mode, and the bean is stored
        // in mViewModel.mBean, which later makes create() call update with its id.
        val bean = intent.getSerializableExtra("bean") as BookBean?
        if (bean == null) {
            mBinding.inHead.tvHeadTitle.text = "创建台词"
            mBinding.btnSubmit.text = "创  建"
        } else {
            mViewModel.mBean = bean
            mBinding.etTitle.setText(bean.title)
            // Puts the cursor after the last character. A 5-character title gives selection 5 and
            // the counter "5 字".
            mBinding.etTitle.setSelection(bean.title.length)
            mBinding.tvTitleCount.text = "${bean.title.length} 字"
            mBinding.etContent.setText(bean.content)
            mBinding.etContent.setSelection(bean.content.length)
            mBinding.tvContentCount.text = "${bean.content.length} 字"
            mBinding.btnSubmit.text = "修  改"
            mBinding.inHead.tvHeadTitle.text = "修改台词"
        }

        // The watchers are attached only after the fields are prefilled, so setText on an existing
        // bean does not set mChanged. Attaching them earlier would count an untouched bean as
        // edited.
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(edit: Editable) {
                mBinding.tvTitleCount.text = "${edit.length} 字"
                mChanged = true
            }
        })
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(edit: Editable) {
                mBinding.tvContentCount.text = "${edit.length} 字"
                mChanged = true
            }
        })
        mBinding.btnSubmit.setOnClickListener {
            submit()
        }
    }

    override fun initObserve() {
        // The emitted value is ignored, and any emission closes the screen.
        mViewModel.createResult.observe(this) {
            finish()
        }
    }

    override fun initData() {}

    override fun onBackPressed() {
        // With unsaved edits, Back opens the confirm dialog instead of leaving, and the dialog's
        // listener decides what happens next.
        if (mChanged) {
            exitConfirm()
            return
        }
        super.onBackPressed()
    }

    /**
     * 退出确认弹窗
     *
     */
    fun exitConfirm() {
        val fragment = ComfirmDialogFragment(
            R.string.damu_save_exit,
            R.string.damu_exit,
            R.string.damu_exit_confirm
        )
        if (!fragment.isAdded) {
            fragment.show(supportFragmentManager, "JoinLiveDialogFragment")
        }
        fragment.mListener = object : OnActionListener {
            override fun onAction(code: Int, vararg value: Any?) {
                // Code 0 leaves without saving. Code 1 runs submit, which can still stop on a
                // check and show a toast, leaving the screen open. Other codes do nothing.
                when (code) {
                    0 -> {
                        finish()
                    }
                    1 -> {
                        submit()
                    }
                }
            }
        }
    }

    /**
     * 提交创建
     *
     */
    fun submit() {
        // The checks run in order (edited, title, content), and the first failure shows a toast
        // and returns. Only empty strings are rejected, so whitespace-only text passes.
        if (!mChanged) {
            ToastUtil.show("您还未做修改")
            return
        }
        val title = mBinding.etTitle.text.toString()
        if (title.isEmpty()) {
            ToastUtil.show("请输入台词标题")
            return
        }
        val content = mBinding.etContent.text.toString()
        if (content.isEmpty()) {
            ToastUtil.show("请输入台词内容")
            return
        }
        mViewModel.create(title, content)
    }

}
