/*
 * Base page. onCreateView stores the binding from initBinding in mBinding, and initPage runs after
 * the view exists, so it may use mBinding. Each resume sets the status bar icon mode from
 * getSelfMode, so the page resumed last decides it.
 */
package com.zaltatec.damulibrary.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class AbsFragment<B : ViewBinding> : Fragment() {

    protected lateinit var mBinding: B

    /**
     * requireContext throws IllegalStateException while the fragment is not attached.
     */
    protected val mContext: Context
        get() = requireContext()

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): B
    abstract fun initPage()

    /** True for dark status bar icons while this page shows. */
    open fun getSelfMode(): Boolean = true

    /**
     * Does nothing unless a page overrides it.
     */
    open fun refresh(data: Any?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = initBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPage()
    }

    override fun onResume() {
        super.onResume()
        ViewCompat.getWindowInsetsController(requireActivity().window.decorView)
            ?.isAppearanceLightStatusBars = getSelfMode()
    }
}
