/*
 * main creates the view model from viewModelClass and attaches both observers. It then calls
 * initView, initObserve and initData in that order, so observers exist before loading can post
 * values.
 */
package com.zaltatec.damulibrary.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zaltatec.damulibrary.R

/**
 * An activity with its view model: submitting shows the progress dialog, toastStr a toast.
 */
abstract class BaseVmActivity<B : ViewBinding, VM : BaseViewModel> : AbsActivity<B>() {

    protected lateinit var mViewModel: VM

    abstract fun viewModelClass(): Class<VM>
    abstract fun initView()
    abstract fun initData()
    abstract fun initObserve()

    override fun main(savedInstanceState: Bundle?) {
        // ViewModelProvider returns the same instance after a configuration change.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        mViewModel.submitting.observe(this) {
            if (it) showProgressDialog(R.string.damu_loading) else hideProgressDialog()
        }
        mViewModel.toastStr.observe(this) { msg -> msg?.let { toast(it) } }
        initView()
        initObserve()
        initData()
    }
}
