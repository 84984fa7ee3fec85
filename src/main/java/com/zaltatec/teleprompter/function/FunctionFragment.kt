/*
 * Shows the list returned by MainViewModel.getAppList in a three-column grid and opens the
 * matching activity when a tile is tapped. initView sets the layout manager and adapter, registers
 * the click listener, then fills the list. check maps the tapped entity's appId to an activity
 * class. Ids with no branch there, such as APP_PROMPTER, APP_POETRY, APP_ENGLISH and
 * APP_FILE_MANAGER, leave the intent null, so tapping those tiles does nothing.
 */
package com.zaltatec.teleprompter.function

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltatec.calculator.CalcMainActivity
import com.zaltatec.damulibrary.ui.BaseVmFragment
import com.zaltatec.draw.DrawMainActivity
import com.zaltatec.flash.FlashMainActivity
import com.zaltatec.notebook.NotebookActivity
import com.zaltatec.password.PasswordMainActivity
import com.zaltatec.qrcode.QRCodeMainActivity
import com.zaltatec.teleprompter.MainViewModel
import com.zaltatec.teleprompter.databinding.FragmentFunctionBinding
import com.zaltatec.voice.VoiceListActivity
import com.zaltatec.watermark.WatermarkActivity

class FunctionFragment : BaseVmFragment<FragmentFunctionBinding, MainViewModel>() {

    private val mAdapter by lazy { FunctionAdapter(true) }

    override fun getSelfMode() = true

    override fun initData() {
    }

    override fun initView() {
        // Three tiles per row.
        mBinding.listview.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.listview.adapter = mAdapter

        // The position indexes the adapter's current list, so getItem returns the tapped entity.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            check(mAdapter.getItem(position))
        }
        // The list is set only once, here; initObserve is empty, so later changes in the view
        // model are not pushed to the grid.
        mAdapter.setList(mViewModel.getAppList())
    }

    override fun initObserve() {
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFunctionBinding =
        FragmentFunctionBinding.inflate(inflater)

    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    fun check(entity: FunctionEntity) {
        // The intent stays null when no branch matches. For example, appId 5 (APP_PROMPTER)
        // matches none, so the null check below skips startActivity.
        var intent: Intent? = null
        if (entity.appId == FunctionEntity.APP_WATERMARK) {
            intent = Intent(mContext, WatermarkActivity::class.java)
        } else if (entity.appId == FunctionEntity.APP_NOTEBOOK) {
            intent = Intent(mContext, NotebookActivity::class.java)
        } else if (entity.appId == FunctionEntity.APP_VOICE_NOTE) {
            intent = Intent(mContext, VoiceListActivity::class.java)
        } else if (entity.appId == FunctionEntity.APP_QRCODE) {
            intent = Intent(mContext, QRCodeMainActivity::class.java)
        } else if (entity.appId == FunctionEntity.APP_PASSWORD) {
            intent = Intent(mContext, PasswordMainActivity::class.java)
        } else if (entity.appId == FunctionEntity.APP_CALC) {
            intent = Intent(mContext, CalcMainActivity::class.java)
        } else if (entity.appId == FunctionEntity.APP_DRAW) {
            intent = Intent(mContext, DrawMainActivity::class.java)
        } else if (entity.appId == FunctionEntity.APP_FLASH) {
            intent = Intent(mContext, FlashMainActivity::class.java)
        }

        if (intent != null) {
            startActivity(intent)
        }
    }


}
