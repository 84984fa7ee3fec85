/*
 * Fetches video details for a URL from the API, then downloads the video with the system
 * DownloadManager into the app's external Downloads folder. getURL fills videoInfo, saveVideo
 * hands that value to download, and download writes a Room row for the file before enqueueing it.
 * After each enqueue, getLocalFileList reloads all stored rows into mFiles for observers.
 */
package com.zaltatec.watermark

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.zaltatec.damulibrary.BaseApp
import com.zaltatec.damulibrary.api.RetrofitClient
import com.zaltatec.damulibrary.bean.VideoBean
import com.zaltatec.damulibrary.ui.BaseViewModel
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.watermark.room.DatabaseManager
import com.zaltatec.watermark.room.DownloadEntity
import java.io.File
import java.util.UUID

class WatermarkViewModel : BaseViewModel() {
    val videoInfo: MutableLiveData<VideoBean> = MutableLiveData()
    var mFiles: MutableLiveData<MutableList<DownloadEntity>> = MutableLiveData()
    var downloadManager: DownloadManager? = null
    /**
     * submitting is set while the request runs, and the second block passed to launch also clears
     * it, so the flag is not left set on that path.
     */
    fun getURL(url: String) {
        launch({
            submitting.value = true
            videoInfo.value = RetrofitClient.apiService.getUrl(url).apiData()
            submitting.value = false
        }, { submitting.value = false })
    }

    fun saveVideo() {
        // Does nothing until getURL has stored a result.
        val data = videoInfo.value ?: return
        download(data)
    }

    fun download(bean: VideoBean) {
        // App-specific external Downloads folder; if it is unavailable, the call returns without a
        // toast.
        val rootFile = BaseApp.instance
            .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return
        if (!rootFile.exists()) {
            rootFile.mkdirs()
        }

        when {
            bean.video_info != null -> {
                if (bean.video_info?.video_url.isNullOrEmpty()) {
                    ToastUtil.show("下载地址为空，下载失败！")
                    return
                }

                val url = Uri.parse(bean.video_info?.video_url)
                val request = DownloadManager.Request(url)
                request.setAllowedOverRoaming(false)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                request.setTitle("下载")
                request.setDescription(bean.text)
                // Names the file by the current millisecond count, so a time of 1234 gives
                // 1234.mp4.
                var fileName = System.currentTimeMillis().toString()
                fileName += ".mp4"
                val file = File(rootFile, fileName)
                // The same File becomes the download target and the row's local_url, so the stored
                // path points at the downloaded file.
                request.setDestinationUri(Uri.fromFile(file))

                // 添加数据库
                DatabaseManager.db.downloadDao().insert(
                    DownloadEntity(
                        uuid = UUID.randomUUID().toString(),
                        cover = bean.video_info?.cover ?: "",
                        remote_url = bean.video_info?.video_url ?: "",
                        local_url = file.absolutePath,
                        desc = bean.text ?: "",
                        created_time_long = System.currentTimeMillis()
                    )
                )

                // The service is looked up once and kept in downloadManager for later calls.
                if (downloadManager == null)
                    downloadManager =
                        BaseApp.instance.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager?.let {
                    it.enqueue(request)
                    ToastUtil.show("添加下载成功！")

                    // Rereads the table so mFiles includes the row inserted above.
                    getLocalFileList()
                }
            }
            else -> {
                ToastUtil.show("下载地址为空，下载失败！")
            }
        }
    }

    /**
     * Runs the query on the calling thread, which DatabaseManager permits, and sets
     * LiveData.value, so this must run on the main thread.
     */
    fun getLocalFileList() {
        mFiles.value = DatabaseManager.db.downloadDao().findAll().toMutableList()
    }
}
