/*
 * Lists books on the home screen through BaseRefreshFragment and calls the view model's refresh on
 * every resume. Tapping a row opens BookActivity. The edit icon opens PublishActivity with that
 * book, and the add button opens PublishActivity without one. The delete icon asks for
 * confirmation before handing the book to HomeFragmentViewModel.deleteBook. A book always travels
 * to another screen in the intent extra "bean".
 */
package com.zaltatec.teleprompter.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltatec.damulibrary.bean.BookBean
import com.zaltatec.damulibrary.listener.OnActionListener
import com.zaltatec.damulibrary.ui.ComfirmDialogFragment
import com.zaltatec.damulibrary.util.LogUtil
import com.zaltatec.teleprompter.R
import com.zaltatec.teleprompter.base.BaseRefreshFragment
import com.zaltatec.teleprompter.databinding.FragmentHomeBinding
import com.zaltatec.teleprompter.home.book.BookActivity
import com.zaltatec.teleprompter.home.publish.PublishActivity

class HomeFragment : BaseRefreshFragment<BookBean, FragmentHomeBinding, HomeFragmentViewModel>() {

    override fun getSelfMode() = true


    override fun initData() {

    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding =
        FragmentHomeBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<HomeFragmentViewModel> = HomeFragmentViewModel::class.java

    /**
     * Besides creating the LinearLayoutManager, this hook wires the add button, which starts
     * PublishActivity with no "bean" extra.
     */
    override fun initLayoutManager() {
        mBinding.ivAdd.setOnClickListener {
            startActivity(Intent(mContext, PublishActivity::class.java))
        }
        mManager = LinearLayoutManager(mContext)
    }

    override fun initAdapter() {
        mAdapter = HomeBookAdapter()
        // The adapter library reports child clicks only for ids registered here, so both icons
        // must be listed for the when below to receive them.
        mAdapter.addChildClickViewIds(R.id.iv_edit, R.id.iv_delete)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            goBook(adapter.getItem(position) as BookBean)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as BookBean
            // Clicks on any other registered view id fall through and do nothing.
            when (view.id) {

                R.id.iv_edit -> editBook(item)

                R.id.iv_delete -> deleteBoard(item)
            }
        }

    }

    fun goBook(data: BookBean) {
        val intent = Intent(mContext, BookActivity::class.java)
        intent.putExtra("bean", data)
        startActivity(intent)
    }

    private fun editBook(book: BookBean) {
        val intent = Intent(mContext, PublishActivity::class.java)
        intent.putExtra("bean", book)
        startActivity(intent)
    }

    private fun deleteBoard(entity: BookBean) {
        // A new dialog is built on each delete tap, so it is not yet added and gets shown.
        val fragment = ComfirmDialogFragment(R.string.damu_delete, R.string.damu_cancel,
            R.string.damu_delete_book_confirm)
        if (!fragment.isAdded) {
            fragment.show(childFragmentManager, "JoinLiveDialogFragment")
        }
        fragment.mListener = object : OnActionListener {
            override fun onAction(code: Int, vararg value: Any) {
                // Only code 1 is treated as confirmation; any other code leaves the book in place.
                if (code == 1) {
                    LogUtil.show("删除操作")
                    mViewModel.deleteBook(entity)
                }
            }
        }
    }

    fun showADConfirmDialog() {

    }


    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, including on return from BookActivity or
        // PublishActivity.
        mViewModel.refresh()
    }
}
