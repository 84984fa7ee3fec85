/*
 * Home screen that lists notes grouped by the view model. Typing in the search box stores the text
 * in the view model and reloads the list. The notelist observer pushes each result into
 * HomeAdapter together with the query. Delete and edit events posted by the nested adapters arrive
 * through LiveEventBus and lead to a confirm dialog or the editor. The list also reloads in
 * onResume. The publish button inserts a blank note and opens it in PublishActivity.
 */
package com.zaltatec.notebook

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltatec.damulibrary.ext.OnSingleClickListener
import com.zaltatec.damulibrary.ext.gone
import com.zaltatec.damulibrary.ext.visible
import com.zaltatec.damulibrary.listener.OnActionListener
import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.damulibrary.ui.ComfirmDialogFragment
import com.zaltatec.notebook.databinding.NoteActivityNotebookBinding
import com.zaltatec.notebook.publish.PublishActivity
import com.zaltatec.notebook.room.DatabaseManager
import com.zaltatec.notebook.room.entity.NoteEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.UUID

/**
 * 笔记首页
 */
class NotebookActivity : BaseVmActivity<NoteActivityNotebookBinding, NotebookViewModel>() {

    override fun getLightMode(): Boolean {
        return true
    }

    val mHomeAdapter: HomeAdapter by lazy {
        HomeAdapter()
    }

    override fun initBinding(): NoteActivityNotebookBinding =
        NoteActivityNotebookBinding.inflate(layoutInflater)


    override fun initView() {
        mBinding.inHed.ivClear.OnSingleClickListener {
            mBinding.inHed.etSearch.setText("")
        }
        mBinding.inHed.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // searchText is set before getLocalNoteList so that the reload uses the new query.
                // An empty text also hides the clear icon.
                mViewModel.searchText = text
                mViewModel.getLocalNoteList()
                if (text.isEmpty()) {
                    mBinding.inHed.ivClear.gone()
                } else {
                    mBinding.inHed.ivClear.visible()
                }
            }

        })

        val emptyview = layoutInflater.inflate(com.zaltatec.damulibrary.R.layout.damu_base_empty_view, null, false)
        // Shown by the adapter whenever the grouped list is empty, for example when a search
        // matches nothing.
        mHomeAdapter.setEmptyView(emptyview)


        mBinding.listview.layoutManager = LinearLayoutManager(mContext)
        mBinding.listview.adapter = mHomeAdapter

        //发布
        mBinding.ivPublish.OnSingleClickListener {
            create()
        }
    }

    override fun initData() {

    }

    override fun initObserve() {
        mViewModel.notelist.observe(this) {
            // The query is copied before setList, because setList rebinds rows and each rebind
            // reads mSearchText.
            mHomeAdapter.mSearchText = mViewModel.searchText
            mHomeAdapter.setList(it)
        }
        //获取消息事件
        LiveEventBus.get<NoteEntity>(NOTE_DELETE).observe(this) {
            showDeleteConfirmDialog(it)
        }

        LiveEventBus.get<NoteEntity>(NOTE_EDIT).observe(this) {
            enterEdit(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to this screen, so edits or inserts made in PublishActivity
        // appear without any manual refresh.
        mViewModel.getLocalNoteList()
    }

    /**
     * 跳转到发布页面
     */
    fun enterEdit(entity: NoteEntity) {
        val intent = Intent(this, PublishActivity::class.java)
        // Same "bean" key used by create(), but without the "create" flag.
        intent.putExtra("bean", entity)
        startActivity(intent)
    }

    /**
     * 显示是否删除的消息
     */
    fun showDeleteConfirmDialog(entity: NoteEntity) {
        val confirmDialog = ComfirmDialogFragment(
            R.string.note_delete_confirm,
            R.string.damu_cancel,
            R.string.note_delete_confirm_title
        )
        // A new dialog is built on every call, so isAdded is false here and the dialog is always
        // shown.
        if (!confirmDialog.isAdded)
            confirmDialog.show(supportFragmentManager, "ComfirmDialogFragment")
        confirmDialog.mListener = object : OnActionListener {
            override fun onAction(code: Int, vararg value: Any) {
                // Only action code 1 deletes the note; any other code, such as cancel, leaves it
                // in place.
                if (code == 1) {
                    mViewModel.delete(entity)
                }
            }
        }
    }

    fun create() {
        //创建数据
        val timestamp = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        // Builds a new note from a random UUID string, an empty string and the current millis.
        val info = NoteEntity(
            id,
            "",
            timestamp
        )
        //写入数据库
        DatabaseManager.db.noteInfoDao().insert(info)
        //进入编辑页面
        val intent = Intent(mContext, PublishActivity::class.java)
        intent.putExtra("bean", info)
        // Marks the note as just created, unlike enterEdit, which passes only "bean".
        intent.putExtra("create", true)
        startActivity(intent)
        mBinding.ivPublish.isEnabled = true
    }

    override fun viewModelClass(): Class<NotebookViewModel> = NotebookViewModel::class.java
}
