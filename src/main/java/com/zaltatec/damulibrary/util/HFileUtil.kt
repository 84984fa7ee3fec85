/*
 * Gives helpers for file names and for putting local files into the shared media store. The name
 * helpers take the text after the last slash. The save helpers build a ContentValues row through
 * the matching get*ContentValues builder, insert it with the ContentResolver, and then copy the
 * file's bytes into the returned Uri. saveVideo pairs with getVideoContentValues and needs a
 * duration from the caller, while saveFile pairs with getFileContentValues. saveBitmapToFile
 * writes a Bitmap to a plain file as PNG, and the object holds only constants, no mutable state.
 */
package com.zaltatec.damulibrary.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object HFileUtil {

    const val TYPE_MP4 = "mp4"
    private const val TYPE_AVI = "avi"
    private const val TYPE_WMV = "wmv"
    private const val TYPE_MPG = "mpg"
    private const val TYPE_MOV = "mov"
    private const val TYPE_FLV = "flv"
    private const val TYPE_3GP = "3gp"
    private const val TYPE_MKV = "mkv"
    private const val TYPE_TS = "ts"
    private const val TYPE_WEBM = "webm"
    private const val TYPE_M3U8 = "m3u8"
    private const val TYPE_JPG = "jpg"
    private const val TYPE_PNG = "png"
    private const val TYPE_JPEG = "jpeg"

    //AUDIO FORMAT
    private const val TYPE_MP3 = "mp3"
    private const val TYPE_AAC = "aac"
    private const val TYPE_WAV = "wav"
    private const val TYPE_OGG = "ogg"
    private const val TYPE_M4A = "m4a"
    private const val TYPE_AC3 = "ac3"
    private const val TYPE_RAW = "pcm"
    private const val TYPE_WMA = "wma"
    private const val TYPE_FLAC = "flac"
    private const val TYPE_AMR = "amr"
    private const val TYPE_OPUS = "opus"


    /**
     * get file name form file path
     */
    fun getFileName(filePath: String): String? {
        // Empty or slash-free input gives null, so a bare "a.mp4" yields null while "dir/a.mp4"
        // yields "a.mp4".
        if (TextUtils.isEmpty(filePath) || !filePath.contains("/"))
            return null
        return filePath.substring(filePath.lastIndexOf("/") + 1)
    }

    /**
     *  get file name without sufix
     */
    fun getFileNameWithoutSufix(filePath: String): String {
        // Uses the same slash rule as getFileName but gives "" instead of null. Only the last dot
        // is cut, so "dir/a.tar.gz" gives "a.tar" and "dir/README" stays "README".
        if (TextUtils.isEmpty(filePath) || !filePath.contains("/"))
            return ""
        var name = filePath.substring(filePath.lastIndexOf("/") + 1)
        if (name.contains("."))
            name = name.substring(0, name.lastIndexOf("."))
        return name
    }


    /**
     * save video to album
     */
    fun saveVideo(context: Context, file: File, duration: Long) {
        val resolver = context.contentResolver
        val videoCollection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // One timestamp fills the taken, modified and added dates alike.
        val currentTime = System.currentTimeMillis()
        val newVideoDetails = getVideoContentValues(context, file, currentTime, duration)
        // insert can return null, in which case no bytes are copied below.
        val uri = resolver.insert(videoCollection, newVideoDetails)
        // Since Android 10 the row may not name a path (_data): the video's bytes are written to it.
        if (uri != null && Build.VERSION.SDK_INT >= 29) {
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        }
        //让刷新系统相冊的數據
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }


    /**
     * Copies a file into the Downloads collection, and the row from getFileContentValues is always
     * labelled application/pdf whatever the file holds.
     */
    fun saveFile(context: Context, file: File) {
        val resolver = context.contentResolver
        val downloadCollection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val newFileDetails = getFileContentValues(file)
        val uri = resolver.insert(downloadCollection, newFileDetails)
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = FileInputStream(file)
            // With a null Uri no output stream is opened and the loop is skipped, so the method
            // returns without copying and without an error.
            outputStream = if (uri != null) resolver.openOutputStream(uri) else null
            if (outputStream != null) {
                // Copies in 4096-byte chunks; read returns -1 at end of file, and a short read
                // writes only byteCount bytes.
                val buffer = ByteArray(4096)
                while (true) {
                    val byteCount: Int = inputStream.read(buffer)
                    if (byteCount == -1) break
                    outputStream.write(buffer, 0, byteCount)
                }
            }
        } catch (e: IOException) {
            // A failed read or write reaches the caller, who would otherwise take the file as saved.
            throw e
        } finally {
            // Each close sits in its own try so a failed input close still lets the output close;
            // errors from closing are dropped.
            try {
                inputStream?.close()
            } catch (e: IOException) {
            }
            try {
                outputStream?.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * get video cv to save video
     */
    fun getVideoContentValues(context: Context, file: File, timestamp: Long, duration: Long): ContentValues {
        // Size is read from the file when this runs, so the file should be complete first; the
        // MIME type is always video/mp4.
        val values = ContentValues()
        values.put(MediaStore.Video.Media.TITLE, file.name)
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp)
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp)
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp)
        // Below API 29 the row points at the file path, while from 29 on saveVideo streams the
        // bytes into the row instead.
        if (Build.VERSION.SDK_INT < 29) values.put(MediaStore.Video.Media.DATA, file.absolutePath)
        values.put(MediaStore.Video.Media.SIZE, file.length())
        values.put(MediaStore.Video.Media.DURATION, duration)
        return values
    }

    fun getFileContentValues(file: File): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Downloads.TITLE, file.name)
        values.put(MediaStore.Downloads.DISPLAY_NAME, file.name)
        values.put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
        // The path is put here on every API level.
        values.put(MediaStore.Downloads.DATA, file.absolutePath)
        values.put(MediaStore.Downloads.SIZE, file.length())
        return values
    }

    /**
     * get image cv to save image
     */
    fun getImageContentValue(context: Context, file: File, timestamp: Long, isGif: Boolean): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, file.name)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        // isGif picks image/gif, and every other image is labelled image/jpeg.
        if (isGif)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif")
        else
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.DATE_TAKEN, timestamp)
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timestamp)
        values.put(MediaStore.Images.Media.DATE_ADDED, timestamp)
        // Video.Media.DATA and SIZE are the shared MediaColumns keys, so they fill the same
        // columns the image constants would.
        values.put(MediaStore.Video.Media.DATA, file.absolutePath)
        values.put(MediaStore.Video.Media.SIZE, file.length())
        return values
    }

    fun saveBitmapToFile(file: File, bm: Bitmap) {
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so Android ignores the quality value 90.
            bm.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
            fileOutputStream.flush()
        } catch (e: Exception) {
            // Any failure, including failing to open the file, is only printed, so the caller
            // cannot tell whether the file was written.
            e.printStackTrace()
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
