/*
 * Renders QR codes and barcodes as bitmaps. The entity overload of createQRCode gets the content,
 * logo and colours through QRConfig and the app resources. The raw overload then encodes a 600x600
 * ZXing matrix with the given hints, which default to datamap. It paints each module in the
 * foreground or background colour and, when there is a logo, has addLogo centre it at a fifth of
 * the width. Barcodes are passed to CodeUtils at a fixed 800x300 in black.
 */
package com.zaltatec.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View

import com.zaltatec.damulibrary.BaseApp
import com.zaltatec.qrcode.room.entity.CreateEntity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.king.zxing.util.CodeUtils
import com.king.zxing.util.LogUtils

object MyCodeUtil {

    //条形码
    const val desiredWidth = 800
    const val desiredHeight = 300

    const val showText = true
    const val textSize = 40 //字体大小

    //二维码
    const val CodeHeight = 600

    //默认
    val datamap = mapOf<EncodeHintType, Any>(
        EncodeHintType.CHARACTER_SET to "utf-8",
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
        EncodeHintType.MARGIN to 2
    )

    /**
     * QRConfig's foreground and background values are resolved as colour resources. When trans is
     * true, Color.TRANSPARENT replaces entity.background.
     */
    fun createQRCode(
        entity: CreateEntity,
        trans: Boolean = false,//透明
        hints: Map<EncodeHintType, Any> = datamap
    ): Bitmap? {
        val content = entity.content
        val logo = QRConfig.getLogoBitmap(entity.logo, entity.logourl)
        val codeColor =
            BaseApp.instance.resources.getColor(QRConfig.getForegroundColor(entity.foreground))
        val bgColor =
            if (trans) Color.TRANSPARENT else BaseApp.instance.resources.getColor(QRConfig.getBackgroundColor(entity.background))

        return createQRCode(content, logo, hints, codeColor, bgColor)
    }

    /**
     * If encoding or bitmap creation throws, for example on empty content, the message is only
     * logged and null is returned.
     */
    fun createQRCode(
        content: String,
        logo: Bitmap?,
        hints: Map<EncodeHintType, Any>,
        codeColor: Int,
        bgColor: Int
    ): Bitmap? {
        var outputBitmap: Bitmap? = null
        val width = CodeHeight
        val height = CodeHeight
        try {
            val codeWriter = QRCodeWriter()
            val encode = codeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            // Pixels are filled row by row: module (x, y) lands at y * 600 + x, so (5, 2) goes to
            // index 1205. Set modules get codeColor and the rest get bgColor.
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (encode.get(x, y)) codeColor else bgColor
                }
            }
            // ARGB_8888 keeps alpha, so a transparent bgColor survives.
            outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            outputBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            if (logo != null) {
                outputBitmap = addLogo(outputBitmap, logo, 0.2f)
            }
        } catch (e: Exception) {
            LogUtils.w(e.message)
            return null
        }
        return outputBitmap
    }

    /**
     * 添加logo至二维码中间
     *
     * @param src             原二维码图
     * @param logo            logo图
     * @param ratioOfQrCode logo图占原二维码图比例
     * @return 添加Logo的二维码图
     */
    private fun addLogo(src: Bitmap?, logo: Bitmap?, ratioOfQrCode: Float): Bitmap? {
        var result: Bitmap? = null
        // A null source or a zero-sized source gives null. A null or zero-sized logo returns the
        // source unchanged.
        if (null == src) {
            return result
        }
        if (null == logo) {
            return src
        }
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src
        }
        // This scale makes the logo ratioOfQrCode of the source width: a 200px logo on the 600px
        // code gives 0.2 * 600 / 200 = 0.6, so it is drawn 120px wide.
        val scaleFactor = ratioOfQrCode * srcWidth / logoWidth
        try {
            result = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawBitmap(src, 0f, 0f, null)
            // The canvas is scaled about the bitmap centre and the logo is drawn centred in
            // unscaled coordinates, so the logo's centre stays fixed. In the example the logo
            // spans 200..400 before scaling and ends at 240..360.
            canvas.scale(scaleFactor, scaleFactor, (srcWidth / 2).toFloat(), (srcHeight / 2).toFloat())
            canvas.drawBitmap(logo, ((srcWidth - logoWidth) / 2).toFloat(), ((srcHeight - logoHeight) / 2).toFloat(), null)
            canvas.save()
            canvas.restore()
        } catch (e: Exception) {
            LogUtils.w(e.message)
        }
        return result
    }

    /**
     * View转bitmap
     */
    private fun saveViewBitmap(view: View): Bitmap? {
        // The drawing cache is copied before it is recycled, so the returned bitmap stays usable.
        // Caching is then switched off again.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache(true)
        val cacheBitmap = view.getDrawingCache(true)
        val bitmap = duplicateBitmap(cacheBitmap)
        if (cacheBitmap != null && !cacheBitmap.isRecycled) {
            cacheBitmap.recycle()
        }
        view.isDrawingCacheEnabled = false
        return bitmap
    }

    /**
     * 复制Bitmap
     */
    fun duplicateBitmap(bmpSrc: Bitmap?): Bitmap? {
        // Copies the whole source into a new ARGB_8888 bitmap of the same size.
        if (null == bmpSrc) {
            return null
        }
        val bmpWidth = bmpSrc.width
        val bmpHeight = bmpSrc.height
        val bmpDest = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888)
        if (null != bmpDest) {
            val canvas = Canvas(bmpDest)
            val rect = Rect(0, 0, bmpWidth, bmpHeight)
            canvas.drawBitmap(bmpSrc, rect, rect, null)
        }
        return bmpDest
    }

    /**
     * 生成条形码
     *
     * @param content      要生成的内容
     * @param barcodeFormat 生成条码的格式
     * @return 生成条码的Bitmap
     */
    fun createBarCode(content: String, barcodeFormat: Int): Bitmap {
        // QRConfig.getBarcodeFormat maps the integer format. No hints are passed, and the content
        // text is drawn at size 40.
        return CodeUtils.createBarCode(
            content, QRConfig.getBarcodeFormat(barcodeFormat),
            desiredWidth, desiredHeight, null, showText, textSize, Color.BLACK
        )
    }


}
