/*
 * Runs a screen that takes a typed or pasted link, passes it to the view model, shows the returned
 * video in a preview, and lists saved downloads with share, save-to-gallery and delete actions.
 * Two LiveData streams from the view model feed the preview and the list. The list is loaded once
 * at start and reloaded whenever a download-complete broadcast reaches the receiver, which is
 * registered in initView and unregistered in onDestroy. On resume, clipboard text containing
 * "http" opens a dialog that fills the field and then runs the same fetch path as the button.
 */
package com.zaltatec.watermark

import Jni.VideoUitls
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.listener.OnActionListener
import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.damulibrary.ui.ComfirmDialogFragment
import com.zaltatec.damulibrary.util.HFileUtil
import com.zaltatec.damulibrary.util.LogUtil
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.damulibrary.util.clearClipContent
import com.zaltatec.damulibrary.util.getClipContent
import com.zaltatec.watermark.databinding.WaterActivityWatermarkBinding
import com.zaltatec.watermark.room.DatabaseManager
import java.io.File

class WatermarkActivity : BaseVmActivity<WaterActivityWatermarkBinding, WatermarkViewModel>() {

    /**
     * Both are created on first access; the same mReceiver instance must be passed to
     * registerReceiver and unregisterReceiver.
     */
    val mAdapter by lazy { DownloadAdapter() }
    val mReceiver by lazy { MyReceiver() }
    override fun initBinding(): WaterActivityWatermarkBinding {
        return WaterActivityWatermarkBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The fetch is gated: a non-VIP user only sees the VIP dialog, and an empty field only
        // shows a toast. The result arrives later through videoInfo in initObserve.
        mBinding.tvGeturl.setOnClickListener {
            if (BaseConfig.isVIP()==false){
                showVipDialog()
                return@setOnClickListener
            }
            val url = mBinding.etUrl.text.toString()
            if(url.isEmpty()){
                ToastUtil.show("请输入链接")
                return@setOnClickListener
            }
            mViewModel.getURL(url)
        }
        // The preview's save button goes to the view model, which saves the video it fetched last.
        mBinding.previewview.mListener = object : WatermarkPreviewView.OnActionListener {
            override fun onSave() {
                mViewModel.saveVideo()
            }

        }

        mBinding.listview.setLayoutManager(LinearLayoutManager(mContext))
        mBinding.listview.setAdapter(mAdapter)
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = mAdapter.getItem(position)
            }

        })
        // Only child views whose ids are registered here reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_share, R.id.tv_save,R.id.tv_delete)
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = mAdapter.getItem(position)
                // A row whose local file no longer exists ignores all three actions.
                val file = File(item.local_url)
                if(file.exists()==false){
                    return
                }
                when(view.id){
                    R.id.tv_share ->{
                        normalShareFile(file)
                    }
                    R.id.tv_save->{
                        HFileUtil.saveVideo(
                            mContext, file,
                            (VideoUitls.getDuration(file.absolutePath) * 0.001).toLong()
                        )
                        ToastUtil.show("保存成功！")
                    }
                    R.id.tv_delete->{
                        // The parent folder is captured before the file is deleted, so the folder
                        // can be removed if the file was its last entry. The row is then dropped
                        // from the adapter and from the database.
                        val videoparent: File = file.parentFile
                        file.delete()
                        if (videoparent.listFiles().size <= 0) {
                            videoparent.delete()
                        }
                        mAdapter.removeAt(position)
                        DatabaseManager.db.downloadDao().delete(item)
                    }
                }
            }

        })
        // Registering here lets any download that finishes while the screen is alive refresh the
        // list.
        registerDownloadReceiver()

    }

    override fun initObserve() {
        // The first result hides the tip view and shows the preview; each later result replaces
        // the preview's content.
        mViewModel.videoInfo.observe(this, Observer {
            mBinding.tipview.visibility = View.GONE
            mBinding.previewview.visibility = View.VISIBLE
            mBinding.previewview.setData(it.video_info)
        })
        mViewModel.mFiles.observe(this, Observer {
            mAdapter.setList(it)
        })
    }

    override fun initData() {
        mViewModel.getLocalFileList()
    }

    override fun onResume() {
        super.onResume()
        // Posting to the decor view moves the clipboard read to a later pass of the UI thread, out
        // of onResume itself.
        window.decorView.post {
            val content = getClipContent()
            if(content!=null&&content.isNullOrEmpty()==false){
                // Any text containing "http" anywhere triggers the dialog, such as a message with
                // a link in the middle. The whole text, not only the link, is later put into the
                // field.
                if(content.contains("http")){
                    showCopyDialog(content)
                }
            }
        }
    }

    fun showCopyDialog(content: String) {
        val dialog = ComfirmDialogFragment(R.string.water_getvideo,R.string.damu_cancel,R.string.water_getvideo_confirm_title);
        if (dialog.isAdded == false) {
            dialog.show(supportFragmentManager, "ComfirmDialogFragment")
        }
        dialog.mListener = object : OnActionListener {
            override fun onAction(code: Int, vararg value: Any?) {
                if (code == 1) {
                    //确定
                    clearClipContent()
                    mBinding.etUrl.setText(content)
                    mBinding.tvGeturl.performClick()
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterDownloadReceiver()
    }


    fun registerDownloadReceiver(){
        // Every ACTION_DOWNLOAD_COMPLETE broadcast that reaches the receiver reloads the list; the
        // download id in the intent is never checked.
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(mReceiver, filter)
    }
    fun unregisterDownloadReceiver(){
        unregisterReceiver(mReceiver)
    }

    /**
     * It is inner so it can reach the enclosing activity's mViewModel.
     */
    inner class MyReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtil.show("收到消息")
            //下载完成,刷新列表
            mViewModel.getLocalFileList()
        }

    }

    override fun getLightMode(): Boolean {
        return true
    }

    override fun viewModelClass(): Class<WatermarkViewModel> {
        return WatermarkViewModel::class.java
    }
}
