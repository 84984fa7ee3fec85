package com.zaltatec.notebook.publish

import android.os.Bundle
import com.zaltatec.damulibrary.ui.AbsActivity
import com.zaltatec.notebook.R
import com.zaltatec.notebook.databinding.NoteActivityPublishBinding
import com.zaltatec.notebook.room.DatabaseManager
import com.zaltatec.notebook.room.entity.NoteEntity

/**
 * 笔记编辑页：extra "bean" 为要编辑的笔记，"create" 为 true 时是新建的笔记；离开页面时保存内容
 */
class PublishActivity : AbsActivity<NoteActivityPublishBinding>() {

    private lateinit var mBean: NoteEntity

    override fun initBinding() = NoteActivityPublishBinding.inflate(layoutInflater)

    override fun getLightMode(): Boolean = true

    override fun main(savedInstanceState: Bundle?) {
        mBean = intent.getSerializableExtra("bean") as NoteEntity
        val create = intent.getBooleanExtra("create", false)
        mBinding.tvTitle.setText(if (create) R.string.note_create else R.string.note_edit)
        mBinding.etContent.setText(mBean.content)
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvSave.setOnClickListener { finish() }
    }

    override fun onPause() {
        super.onPause()
        val content = mBinding.etContent.text.toString()
        if (content != mBean.content) {
            mBean.content = content
            mBean.update_time = System.currentTimeMillis()
            DatabaseManager.db.noteInfoDao().update(mBean)
        }
    }
}
