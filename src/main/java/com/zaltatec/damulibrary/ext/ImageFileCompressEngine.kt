/*
 * Compresses images picked through the picture selector with Luban and renames each output with a
 * generated name that keeps the source's extension. Results are reported per source through the
 * selector's key-value callback. A success reports the compressed file's absolute path, and a
 * failure reports null for that source.
 */
package com.zaltatec.damulibrary.ext

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

internal class ImageFileCompressEngine : CompressFileEngine {
    /**
     * 真正执行压缩处理
     *
     * @param context     上下文
     * @param source      需要压缩的文件集合
     * @param call 压缩完成后的回调
     */
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        // Luban leaves files below the ignoreBy threshold uncompressed.
        Luban.with(context)
            .load(source)
            .ignoreBy(3072)
            .setRenameListener() {
                val indexOf: Int = it.lastIndexOf(".")
                // The extension comes from the last dot in the name, e.g. "a/b/photo.png" keeps
                // ".png". A name with no dot falls back to ".jpg".
                val postfix: String = if (indexOf != -1) it.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("TAWEI_IMG_") + postfix
            }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String, compressFile: File) {
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    // A null value tells the caller that compression failed for this source key.
                    call?.onCallback(source, null)
                }

            }).launch()
    }

}
