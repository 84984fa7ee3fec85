/*
 * Shows the stored password entries in a list and lets the user add, copy or delete them. Entries
 * flow from MainViewModel's pwdList LiveData into PwdAdapter. User actions go back to the view
 * model through savePwd and deleteEntity, and the observers in initObserve show the results. An
 * inline create panel collects the account, password and remark, and CreatePwdDialog can fill in
 * its password field. A delete goes through a confirmation dialog first.
 */
package com.zaltatec.password

import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltatec.damulibrary.ext.gone
import com.zaltatec.damulibrary.ext.toClipBoard
import com.zaltatec.damulibrary.ext.visible
import com.zaltatec.damulibrary.listener.OnActionListener
import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.damulibrary.ui.ComfirmDialogFragment
import com.zaltatec.damulibrary.util.LogUtil
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.password.databinding.PwdActivityMainBinding
import com.zaltatec.password.room.entity.PwdEntity

class PasswordMainActivity : BaseVmActivity<PwdActivityMainBinding, MainViewModel>() {

    /**
     * Created on first access; until pwdList emits, the list holds no data and the empty view is
     * shown.
     */
    val mAdapter by lazy {
        PwdAdapter()
    }

    override fun initBinding(): PwdActivityMainBinding {
        return PwdActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The adapter shows this placeholder whenever its data list is empty, for example before
        // loadPwdList delivers or after the last entry is removed.
        val emptyView = layoutInflater.inflate(com.zaltatec.damulibrary.R.layout.damu_base_empty_view, null, false)
        mAdapter.setEmptyView(emptyView)
        mBinding.rvRecord.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvRecord.adapter = mAdapter
        // Only views registered here reach the child-click listener below; other taps inside a row
        // are not handled by it.
        mAdapter.addChildClickViewIds(R.id.iv_copy,R.id.iv_delete)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when(view.id){
                R.id.iv_copy->{
                    // Copies only the password text, not the account or the remark.
                    item.pwd.toClipBoard()
                    ToastUtil.show("已复制！")
                }
                R.id.iv_delete->{
                    deleteConfirm(item)
                }
            }
        }
        mBinding.ivAdd.setOnClickListener {
            mBinding.inCreate.llContainer.visible()
        }
        mBinding.inCreate.ivClose.setOnClickListener {
            mBinding.inCreate.llContainer.gone()
        }
        mBinding.inCreate.btnCreate.setOnClickListener {
            val account = mBinding.inCreate.etAccount.text.toString()
            val pwd = mBinding.inCreate.etPwd.text.toString()
            val remark = mBinding.inCreate.etRemark.text.toString()
            // Account and password must both be non-empty, while the remark may be blank; the
            // panel stays open until saveResult emits.
            if (account.isNotEmpty() && pwd.isNotEmpty()){
                mViewModel.savePwd(account,pwd,remark)
            }else{
                ToastUtil.show("请输入账号密码")
            }
        }
        mBinding.inCreate.tvAuto.setOnClickListener {
            showCreateDialog()
        }
    }

    override fun initObserve() {
        // Each emission replaces the whole adapter list, so additions and deletions both appear
        // without per-item updates.
        mViewModel.pwdList.observe(this){
            LogUtil.show("收到删除通知 ${it.size}")
            mAdapter.setList(it)
        }
        // Any emission counts as success and its value is unused; the panel is hidden but its
        // input fields keep their text.
        mViewModel.saveResult.observe(this){
            ToastUtil.show(R.string.pwd_save_success)
            mBinding.inCreate.llContainer.gone()
        }
    }

    override fun initData() {
        mViewModel.loadPwdList()
    }


    private fun deleteConfirm(entity:PwdEntity){
        val dialog = ComfirmDialogFragment(R.string.damu_delete,R.string.damu_cancel,R.string.pwd_delete_confirm)
        dialog.mListener = object : OnActionListener {
            override fun onAction(action: Int, vararg value: Any?) {
                // Only action 1 deletes the entry; any other action value leaves it in place.
                if (action == 1){
                    mViewModel.deleteEntity(entity)
                }
            }
        }
        if (!dialog.isAdded){
            dialog.show(supportFragmentManager,"ComfirmDialogFragment")
        }
    }

    private fun showCreateDialog(){
        val dialog = CreatePwdDialog()
        dialog.mListener = object :OnActionListener{
            override fun onAction(action: Int, vararg value: Any?) {
                if (action == 1){
                    // Takes the first extra value as text and writes it into the password field,
                    // replacing whatever the user had typed.
                    val pwd = value[0].toString()
                    mBinding.inCreate.etPwd.setText(pwd)
                }
            }

        }
        if (!dialog.isAdded){
            dialog.show(supportFragmentManager,"CreatePwdDialog")
        }
    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }
}
