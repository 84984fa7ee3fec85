/*
 * Shows two history lists, scanned entries and created entries, behind a radio-group tab switch.
 * The user can open an entry or delete the ones that are checked. Both lists are reloaded from the
 * view model on every resume, and the observers put the new data into the adapters and resync the
 * select-all icon. mScanPage decides which adapter each edit, count, select-all and delete step
 * touches, so the tabs are disabled while edit mode is on. Deletion is confirmed through
 * HistoryDeleteDialog, and its code 1 runs delete, which removes rows through the DAOs and reloads
 * that list.
 */
package com.zaltatec.qrcode.history

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltatec.damulibrary.ext.gone
import com.zaltatec.damulibrary.ext.visible
import com.zaltatec.damulibrary.listener.OnActionListener
import com.zaltatec.damulibrary.ui.BaseVmFragment
import com.zaltatec.qrcode.R
import com.zaltatec.qrcode.create.result.CreateResultActivity
import com.zaltatec.qrcode.databinding.QrcodeFragmentHistoryBinding
import com.zaltatec.qrcode.room.DatabaseManager
import com.zaltatec.qrcode.room.entity.CreateEntity
import com.zaltatec.qrcode.room.entity.ScanEntity
import com.zaltatec.qrcode.scan.result.ScanResultActivity

class HistoryFragment : BaseVmFragment<QrcodeFragmentHistoryBinding, NotificationsViewModel>() {
    override fun getSelfMode(): Boolean = false

    /**
     * True between the first and second tap of ivDelete. While it is set, tapping a row toggles
     * its check instead of opening it.
     */
    var mEditMode = false
    /**
     * These hold the last entry tapped outside edit mode, and enterDetail reads them.
     */
    var mScanEntity: ScanEntity? = null
    var mCreateEntity: CreateEntity? = null
    /**
     * Tracks which tab is showing. The check at the end of initView sets it to true again.
     */
    var mScanPage = true
    /**
     * Created on first use with an empty list and filled later by the observers.
     */
    val mScanAdapter: ScanAdapter by lazy { ScanAdapter(arrayListOf()) }
    val mCreateAdapter: HistoryAdapter by lazy { HistoryAdapter(arrayListOf()) }

    override fun initData() {

    }

    override fun initView() {
        // Switching tabs only swaps visibility, because both lists stay bound to their adapters.
        mBinding.navigation.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_scan -> {
                    mScanPage = true
                    mBinding.scanlist.visible()
                    mBinding.createlist.gone()
                }
                R.id.rb_create -> {
                    mScanPage = false
                    mBinding.scanlist.gone()
                    mBinding.createlist.visible()
                }
            }
        }

        // First tap enters edit mode; next tap asks to delete the checked items or leaves edit mode if none
        mBinding.ivDelete.setOnClickListener {
            var needConfirm = false
            if (!mEditMode) {
                mEditMode = true
                mBinding.ivDelete.isSelected = true
                mBinding.ivDeleteAll.visible()
                // If select-all was left on, performClick turns it off and unchecks every row on
                // the current page.
                if (mBinding.ivDeleteAll.isSelected) {
                    mBinding.ivDeleteAll.performClick()
                }
                enableSwitch(true)
                if (mScanPage) {
                    mScanAdapter.mEditMode = true
                } else {
                    mCreateAdapter.mEditMode = true
                }
            } else {
                if (mScanPage) {
                    val count = getScanCount()
                    needConfirm = count > 0
                    if (needConfirm) {
                        showConfirmDialog(count)
                    }
                } else {
                    val count = getCreateCount()
                    needConfirm = count > 0
                    if (needConfirm) {
                        showConfirmDialog(count)
                    }
                }

                // Reached only when nothing is checked. When rows are checked, edit mode is left
                // as it is while the dialog is open.
                if (!needConfirm) {
                    mEditMode = false
                    mBinding.ivDelete.isSelected = false
                    mBinding.ivDeleteAll.gone()
                    if (mBinding.ivDeleteAll.isSelected) {
                        mBinding.ivDeleteAll.performClick()
                    }
                    enableSwitch(false)
                    if (mScanPage) {
                        mScanAdapter.mEditMode = false
                    } else {
                        mCreateAdapter.mEditMode = false
                    }
                }
            }
        }
        mBinding.ivDeleteAll.setOnClickListener {
            // Select-all is a toggle, and its new state is copied onto every row of the current
            // page.
            mBinding.ivDeleteAll.isSelected = !mBinding.ivDeleteAll.isSelected
            if (mScanPage) {
                mScanAdapter.data.forEach {
                    it.checked = mBinding.ivDeleteAll.isSelected
                }
                mScanAdapter.notifyDataSetChanged()
            } else {
                mCreateAdapter.data.forEach {
                    it.checked = mBinding.ivDeleteAll.isSelected
                }
                mCreateAdapter.notifyDataSetChanged()
            }

        }
        mBinding.scanlist.layoutManager = LinearLayoutManager(mContext)
        mBinding.scanlist.adapter = mScanAdapter
        mBinding.createlist.layoutManager = LinearLayoutManager(mContext)
        mBinding.createlist.adapter = mCreateAdapter

        // In edit mode a tap flips the row's check and resyncs select-all. Otherwise the tap
        // remembers the entry and opens its detail screen.
        mScanAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ScanEntity
            if (mEditMode) {
                item.checked = !item.checked
                adapter.notifyDataSetChanged()
                refreshCheckAll()
            } else {
                mScanEntity = item
                dealAd()
            }
        }
        mCreateAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CreateEntity
            if (mEditMode) {
                item.checked = !item.checked
                adapter.notifyDataSetChanged()
                refreshCheckAll()
            } else {
                mCreateEntity = item
                dealAd()
            }
        }
        // Checking the scan tab fires the listener above, so the scan list is the one shown first.
        mBinding.navigation.check(R.id.rb_scan)


    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): QrcodeFragmentHistoryBinding {
        return QrcodeFragmentHistoryBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        // setList replaces the adapter's data. refreshCheckAll then works on whichever page is
        // showing, which is not always the list that just changed.
        mViewModel.createlist.observe(this, Observer {
            mCreateAdapter.setList(it)
            refreshCheckAll()

        })
        mViewModel.scanlist.observe(this, Observer {
            mScanAdapter.setList(it)
            refreshCheckAll()
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading here makes entries added on other screens show up when the user comes back.
        mViewModel.getCreateList()
        mViewModel.getScanList()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun viewModelClass(): Class<NotificationsViewModel> =
        NotificationsViewModel::class.java

    fun showConfirmDialog(count: Int) {
        val dialog = HistoryDeleteDialog(count)
        dialog.mListener = object : OnActionListener {
            override fun onAction(code: Int, vararg value: Any?) {
                // Only code 1 acts. Cancel leaves the checks and edit mode as they are.
                if (code == 1) {
                    delete()
                }
            }
        }
        if (!dialog.isAdded) {
            dialog.show(childFragmentManager, "HistoryDeleteDialog")
        }
    }

    fun enableSwitch(editmode: Boolean) {
        // In edit mode every child of the tab group is disabled, so the page cannot change in the
        // middle of a selection.
        for (i in mBinding.navigation.children) {
            i.isEnabled = !editmode
        }
    }

    fun getScanCount(): Int {
        // Counts the checked rows. For example, 3 checked out of 5 gives 3, and that number is
        // what the dialog shows.
        return mScanAdapter.data.filter { it.checked }.size
    }

    fun getCreateCount(): Int {
        return mCreateAdapter.data.filter { it.checked }.size
    }

    /**
     * Deletes the checked rows of the current page one at a time through the DAO, called straight
     * from the dialog callback. It then asks the view model to reload that list, and the observer
     * replaces the adapter data.
     */
    fun delete() {
        if (mScanPage) {
            mScanAdapter.data.forEach { if (it.checked) DatabaseManager.db.scanInfoDao().delete(it) }
            mViewModel.getScanList()
        } else {
            mCreateAdapter.data.forEach {
                if (it.checked) DatabaseManager.db.createInfoDao().delete(it)
            }
            mViewModel.getCreateList()
        }
    }

    /**
     * Select-all is lit only when the list is not empty and every row is checked. For example, 4
     * of 4 lights it, while 3 of 4 or an empty list clears it.
     */
    fun refreshCheckAll() {
        if (mScanPage) {
            val list = mScanAdapter.data
            if (list.size <= 0) {
                mBinding.ivDeleteAll.isSelected = false
            } else {
                val checked = list.filter { it.checked }.size
                mBinding.ivDeleteAll.isSelected = checked >= list.size
            }
        } else {
            val list = mCreateAdapter.data
            if (list.size <= 0) {
                mBinding.ivDeleteAll.isSelected = false
            } else {
                val checked = list.filter { it.checked }.size
                mBinding.ivDeleteAll.isSelected = checked >= list.size
            }
        }
    }


    fun dealAd() {
        // This only forwards to enterDetail.
        enterDetail()
    }

    /**
     * Opens the result screen for the current tab's remembered entry and passes it as the "info"
     * extra. Nothing opens if that tab's entry is still null.
     */
    fun enterDetail() {
        if (mScanPage && mScanEntity != null) {
            val intent = Intent(mContext, ScanResultActivity::class.java)
            intent.putExtra("info", mScanEntity)
            startActivity(intent)

        }
        if (!mScanPage && mCreateEntity != null) {
            val intent = Intent(mContext, CreateResultActivity::class.java)
            intent.putExtra("info", mCreateEntity)
            startActivity(intent)
        }

    }
}
