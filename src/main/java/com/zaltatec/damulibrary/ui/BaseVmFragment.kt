package com.zaltatec.damulibrary.ui

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * A page with a view model shared with its activity and the activity's other pages.
 */
abstract class BaseVmFragment<B : ViewBinding, VM : BaseViewModel> : AbsFragment<B>() {

    protected lateinit var mViewModel: VM

    abstract fun viewModelClass(): Class<VM>
    abstract fun initView()
    abstract fun initData()
    abstract fun initObserve()

    override fun initPage() {
        // Scoped to the activity, so every page asking for the same class gets the activity's
        // instance.
        mViewModel = ViewModelProvider(requireActivity()).get(viewModelClass())
        initView()
        initObserve()
        initData()
    }
}
