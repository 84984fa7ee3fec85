/*
 * Provides a pull-to-refresh list screen with paged loading, driven by a BaseRefreshViewModel.
 * initView takes the list and swipe views, gets a layout manager and an adapter from subclasses,
 * then routes swipes to refresh and end-of-list scrolling to loadMore. Observers feed each new
 * dataList to the adapter and map loadMoreStatus onto its load-more footer.
 */
package com.zaltatec.teleprompter.base

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltatec.damulibrary.ui.BaseVmFragment
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.teleprompter.R

abstract class BaseRefreshFragment<M, T: ViewBinding, VM: BaseRefreshViewModel<M>>: BaseVmFragment<T, VM>() {

    protected lateinit var mListView: RecyclerView

    protected lateinit var mSwipeLayout: SwipeRefreshLayout

    protected lateinit var mTipsView: TextView

    /**
     * initAdapter must assign this, as initLayoutManager must assign mManager; initView uses both
     * right afterwards, so leaving either unset throws UninitializedPropertyAccessException.
     */
    protected lateinit var mAdapter: BaseQuickAdapter<M, BaseViewHolder>

    protected lateinit var mManager: RecyclerView.LayoutManager

    override fun initView() {
        mListView = mBinding.root.findViewById(R.id.listview)
        mSwipeLayout = mBinding.root.findViewById(R.id.swipeLayout)
        // Inflated without a parent; only its tips text view is kept, in mTipsView, so subclasses
        // can change the empty message.
        val emptyView =
            layoutInflater.inflate(R.layout.damu_base_empty_view, null, false)
        mTipsView = emptyView.findViewById(R.id.tv_tips)
        mSwipeLayout.setOnRefreshListener {
            mViewModel.refresh()
        }
        // 设置布局管理器
        initLayoutManager()
        mListView.layoutManager = mManager
        // 设置适配器
        initAdapter()
        mAdapter.setEmptyView(emptyView)
        mAdapter.headerWithEmptyEnable = true
        // Load-more fires only once the list fills the screen, so a short first page does not call
        // loadMore straight away.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.enableLoadMoreEndClick = false
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        mListView.adapter = mAdapter
    }

    abstract fun initLayoutManager()

    abstract fun initAdapter()

    override fun initObserve() {
        with(mViewModel) {
            dataList.observe(viewLifecycleOwner) {
                mAdapter.setList(it)
            }
            refreshStatus.observe(viewLifecycleOwner) {
                mSwipeLayout.isRefreshing = it
            }
            loadMoreStatus.observe(viewLifecycleOwner) {
                when (it) {
                    LoadMoreStatus.COMPLETED -> {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    LoadMoreStatus.ERROR -> {
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                    LoadMoreStatus.END -> {
                        // Passing true hides the load-more footer entirely instead of showing a
                        // no-more-data message.
                        mAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                    else -> {
                    }
                }
            }
            toastStr.observe(viewLifecycleOwner) {
                ToastUtil.show(it)
            }
        }
    }

    override fun initData() {
        // Starts the first page load through the same refresh path that a swipe uses.
        mViewModel.refresh()
    }

    /**
     * 刷新列表
     */
    override fun refresh(data: Any?) {
        // The data argument is ignored; the list always reloads from the first page.
        mViewModel.refresh()
    }
}
