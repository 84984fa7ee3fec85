package com.zaltatec.qrcode.create.result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.pdf.PdfWriter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zaltatec.damulibrary.ext.OnSingleClickListener
import com.zaltatec.damulibrary.ext.gone
import com.zaltatec.damulibrary.ext.visible
import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.damulibrary.util.HFileUtil
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.qrcode.MyCodeUtil
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.TypeInfo
import com.zaltatec.qrcode.beauty.BeautyActivity
import com.zaltatec.qrcode.databinding.QrcodeActivityCreateResultBinding
import com.zaltatec.qrcode.room.DatabaseManager
import com.zaltatec.qrcode.room.entity.CreateEntity
import com.zaltatec.qrcode.room.entity.ScanEntity
import com.zaltatec.qrcode.scan.result.ScanResultActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Shows a created code: from "type"/"content"/"format" (stored as a new CreateEntity) or a stored
 * "info". Copy, open, save as image, export as PDF and beautify.
 */
class CreateResultActivity : BaseVmActivity<QrcodeActivityCreateResultBinding, CreateResultViewModel>() {
    lateinit var mCreateInfo: CreateEntity
    var mBitmap: Bitmap? = null

    override fun getLightMode(): Boolean = true
    override fun initBinding() = QrcodeActivityCreateResultBinding.inflate(layoutInflater)
    override fun viewModelClass() = CreateResultViewModel::class.java
    override fun initData() {}

    override fun initObserve() {
        LiveEventBus.get("update_code", Boolean::class.java).observe(this) {
            DatabaseManager.db.createInfoDao().findItem(mCreateInfo.uuid)?.let { mCreateInfo = it; showCode() }
        }
    }

    override fun initView() {
        val info = intent.getSerializableExtra("info")
        if (info != null) {
            mCreateInfo = info as CreateEntity
        } else {
            mCreateInfo = CreateEntity(
                UUID.randomUUID().toString(), intent.getIntExtra("type", TypeInfo.TYPE_TEXT),
                intent.getStringExtra("content") ?: "", intent.getIntExtra("format", BarcodeFormat.QR_CODE.ordinal)
            )
            DatabaseManager.db.createInfoDao().insert(mCreateInfo)
        }
        val type = QRConfig.getType(mCreateInfo.type)
        mBinding.inHead.tvHeadBack.setOnClickListener { onBackPressed() }
        mBinding.inHead.tvHeadTitle.setText(type.typeName)
        mBinding.ivLogo.setImageResource(type.typeIcon)
        mBinding.tvLogo.setText(type.typeName)
        mBinding.ivFavor.isSelected = mCreateInfo.collect
        mBinding.ivFavor.OnSingleClickListener {
            mCreateInfo.collect = !mCreateInfo.collect
            DatabaseManager.db.createInfoDao().update(mCreateInfo)
            mBinding.ivFavor.isSelected = mCreateInfo.collect
        }
        mBinding.btnCopy.OnSingleClickListener { copy(mCreateInfo.content) }
        mBinding.btnOpen.OnSingleClickListener { dealOpenAction() }
        mBinding.btnSave.OnSingleClickListener {
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${mCreateInfo.uuid}.png")
            HFileUtil.saveBitmapToFile(file, codeImage() ?: return@OnSingleClickListener)
            PreviewCodeFragment(file.path).show(supportFragmentManager, "PreviewCodeFragment")
        }
        mBinding.btnPdf.OnSingleClickListener {
            val file = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "${mCreateInfo.uuid}.pdf")
            val png = ByteArrayOutputStream()
            (codeImage() ?: return@OnSingleClickListener).compress(Bitmap.CompressFormat.PNG, 100, png)
            val doc = Document()
            PdfWriter.getInstance(doc, FileOutputStream(file))
            doc.open()
            doc.add(Image.getInstance(png.toByteArray()).apply { scaleToFit(400f, 400f) })
            doc.close()
            ToastUtil.show(file.path)
        }
        if (mCreateInfo.type == TypeInfo.TYPE_BAR_CODE) mBinding.btnBeauty.gone()
        mBinding.btnBeauty.OnSingleClickListener {
            startActivity(Intent(this, BeautyActivity::class.java).putExtra("info", mCreateInfo))
        }
        showCode()
    }

    fun showCode() {
        mBitmap = if (mCreateInfo.type == TypeInfo.TYPE_BAR_CODE)
            MyCodeUtil.createBarCode(mCreateInfo.content, mCreateInfo.format)
        else MyCodeUtil.createQRCode(mCreateInfo)
        mBinding.ivCode.setImageBitmap(mBitmap)
        caption(mBinding.top, mCreateInfo.up_text, mCreateInfo.up_color)
        caption(mBinding.bottom, mCreateInfo.down_text, mCreateInfo.down_color)
        caption(mBinding.left, mCreateInfo.left_text, mCreateInfo.left_color)
        caption(mBinding.right, mCreateInfo.right_text, mCreateInfo.right_color)
    }

    private fun caption(view: TextView, text: String, color: Int) {
        if (text.isEmpty()) return view.gone()
        view.visible()
        view.text = text
        view.setTextColor(getColor(QRConfig.getTextColor(color)))
        view.setBackgroundResource(QRConfig.getBackgroundColor(mCreateInfo.background))
    }

    /** The code alone, or the card with its captions when the style has any. */
    private fun codeImage(): Bitmap? {
        val card = mBinding.cardview
        if (!mCreateInfo.hasText() || card.width == 0) return mBitmap
        val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
        card.draw(Canvas(bitmap))
        return bitmap
    }

    private fun copy(text: String) {
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("content", text))
        ToastUtil.show("已复制!")
    }

    /** Opens the content as the scan result screen does for the same type. */
    fun dealOpenAction() {
        val content = mCreateInfo.content
        when (mCreateInfo.type) {
            TypeInfo.TYPE_TEXT, TypeInfo.TYPE_CLIPBOARD ->
                startActivity(Intent(Intent.ACTION_WEB_SEARCH).putExtra("query", content))
            TypeInfo.TYPE_WEBSITE ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(if (content.startsWith("www.")) "http://$content" else content)))
            TypeInfo.TYPE_WIFI -> copy(QRConfig.field(content, "P"))
            TypeInfo.TYPE_TEL -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(content)))
            TypeInfo.TYPE_EMAIL -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("plain/text")
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(content.substringAfter(":"))), ""))
            TypeInfo.TYPE_SMS -> { val sms = content.split(":", limit = 3)
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${sms[1]}")).putExtra("sms_body", sms.getOrElse(2) { "" })) }
            // Contacts, cards and barcodes open through the scan result screen's action dialogs.
            else -> startActivity(Intent(this, ScanResultActivity::class.java).putExtra("info",
                ScanEntity(mCreateInfo.uuid, content, mCreateInfo.format, mCreateInfo.type)))
        }
    }
}
