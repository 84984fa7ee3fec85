package com.zaltatec.qrcode.beauty

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltatec.damulibrary.BaseConfig
import com.zaltatec.damulibrary.ext.gone
import com.zaltatec.damulibrary.ext.visible
import com.zaltatec.damulibrary.ui.AbsActivity
import com.zaltatec.qrcode.MyCodeUtil
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.R
import com.zaltatec.qrcode.databinding.QrcodeActivityBeautyBinding
import com.zaltatec.qrcode.room.DatabaseManager
import com.zaltatec.qrcode.room.entity.CreateEntity
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.jeremyliao.liveeventbus.LiveEventBus

//美图
class BeautyActivity : AbsActivity<QrcodeActivityBeautyBinding>() {
    /**
     * Each adapter is built on first use in main, after the lists below exist. The first argument
     * differs per adapter, and all three color adapters share the ForegroundColorAdapter class.
     */
    val mForeAdapter by lazy { ForegroundColorAdapter(0, fore) }
    val mBackAdapter by lazy { ForegroundColorAdapter(1, back) }
    val mTextAdapter by lazy { ForegroundColorAdapter(2, textcolor) }
    val mLogoAdapter by lazy { LogoAdapter(logo) }

    /**
     * Each list holds its own positions as values, 0 to size minus one. So
     * adapter.getItem(position) as Int equals position, and a stored index can be used directly as
     * an adapter's mPos. There are 15 foreground, 10 background, 11 logo and 15 text-color
     * entries.
     */
    var fore: ArrayList<Int> = arrayListOf<Int>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14)
    var back: ArrayList<Int> = arrayListOf<Int>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
    var logo: ArrayList<Int> = arrayListOf<Int>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
    var textcolor: ArrayList<Int> = arrayListOf<Int>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14)

    override fun initBinding(): QrcodeActivityBeautyBinding =
        QrcodeActivityBeautyBinding.inflate(layoutInflater)

    override fun getLightMode(): Boolean = true

    /**
     * Holds the bitmap from the latest refreshCode call, which is also shown in ivCode.
     */
    var mBitmap: Bitmap? = null
    /**
     * Assigned in main from the "info" intent extra. It must be set before refreshCode, initText
     * or any listener reads it.
     */
    lateinit var mCreateInfo: CreateEntity

    /**
     * Selects the side that the text editor and text-color grid write to: 0 is up, 1 is down, 2 is
     * left and 3 is right.
     */
    var mTextCheckPos = 0
    override fun main(savedInstanceState: Bundle?) {
        mBinding.inHead.tvHeadBack.setOnClickListener { onBackPressed() }
        mBinding.inHead.tvHeadTitle.gone()
        mBinding.inHead.tvHeadAction.visible()
        mBinding.inHead.tvHeadAction.text = ("保存")
        // Saving needs VIP. It updates the entity row, posts true on the "update_code" bus key and
        // closes the screen. Without VIP only the dialog is shown, and the edits stay in
        // mCreateInfo in memory.
        mBinding.inHead.tvHeadAction.setOnClickListener {
            if (BaseConfig.isVIP()) {
                DatabaseManager.db.createInfoDao().update(mCreateInfo)
                LiveEventBus.get<Boolean>("update_code").post(true)
                finish()
            } else {
                showVipDialog()
            }
        }
        mBinding.rvForground.layoutManager = GridLayoutManager(this, 5)
        mBinding.rvForground.adapter = mForeAdapter
        // Moves the highlight, stores the picked index as the foreground and rebuilds the code.
        // For example, tapping the fourth cell stores 3.
        mForeAdapter.setOnItemClickListener { adapter, view, position ->
            mForeAdapter.mPos = (position)
            mCreateInfo.foreground = (adapter.getItem(position) as Int)
            refreshCode()
        }
        mBinding.rvBackground.layoutManager = GridLayoutManager(this, 5)
        mBinding.rvBackground.adapter = mBackAdapter
        mBackAdapter.setOnItemClickListener { adapter, view, position ->
            mBackAdapter.mPos = (position)
            mCreateInfo.background = (adapter.getItem(position) as Int)
            refreshCode()
        }
        mBinding.rvLogo.layoutManager = GridLayoutManager(this, 5)
        mBinding.rvLogo.adapter = mLogoAdapter
        // A preset logo replaces any custom logourl. The url is cleared before the index is
        // stored, and the code is rebuilt.
        mLogoAdapter.setOnItemClickListener { adapter, view, position ->
            mLogoAdapter.mPos = (position)
            mCreateInfo.logourl = ("")
            mCreateInfo.logo = (adapter.getItem(position) as Int)
            refreshCode()
        }
        // The highlights come from the saved indices, which works because list values equal
        // positions. They are set before refreshCode and initText draw the code and labels.
        val info = this.intent.getSerializableExtra("info")
        if (info != null) {
            mCreateInfo = info as CreateEntity
            mForeAdapter.mPos = mCreateInfo.foreground
            mBackAdapter.mPos = mCreateInfo.background
            mLogoAdapter.mPos = mCreateInfo.logo
            refreshCode()
            initText()
        } else {
            // With no entity the activity closes, but the listeners below are still registered.
            finish()
        }
        mBinding.btnAddtext.setOnClickListener {
            mBinding.viewText.visible()
        }
        mBinding.tvTextBack.setOnClickListener {
            mBinding.viewText.gone()
        }
        // mTextCheckPos is set before setText because setText fires afterTextChanged. That watcher
        // then writes the same text back into the newly selected side instead of the previous one.
        // The cursor is placed at the end, and the color grid highlights that side's stored color.
        mBinding.navigation.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_up) {
                mTextCheckPos = (0)
                mBinding.etText.setText(mCreateInfo.up_text)
                mBinding.etText.setSelection(mCreateInfo.up_text.length)
                mTextAdapter.mPos = (mCreateInfo.up_color)
            } else if (checkedId == R.id.rb_down) {
                mTextCheckPos = (1)
                mBinding.etText.setText(mCreateInfo.down_text)
                mBinding.etText.setSelection(mCreateInfo.down_text.length)
                mTextAdapter.mPos = (mCreateInfo.down_color)
            } else if (checkedId == R.id.rb_left) {
                mTextCheckPos = (2)
                mBinding.etText.setText(mCreateInfo.left_text)
                mBinding.etText.setSelection(mCreateInfo.left_text.length)
                mTextAdapter.mPos = (mCreateInfo.left_color)
            } else if (checkedId == R.id.rb_right) {
                mTextCheckPos = (3)
                mBinding.etText.setText(mCreateInfo.right_text)
                mBinding.etText.setSelection(mCreateInfo.right_text.length)
                mTextAdapter.mPos = (mCreateInfo.right_color)
            }

        }
        // Every edit, including one to an empty string, is stored in the selected side's text
        // field. An empty input hides that side's label; other input shows the label with the
        // typed text.
        mBinding.etText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                when (mTextCheckPos) {
                    0 -> {
                        if (input.isEmpty()) {
                            mBinding.top.gone()
                        } else {
                            mBinding.top.visible()
                            mBinding.top.setText(input)
                        }
                        mCreateInfo.up_text = (input)
                    }
                    1 -> {
                        if (input.isEmpty()) {
                            mBinding.bottom.gone()
                        } else {
                            mBinding.bottom.visible()
                            mBinding.bottom.setText(input)
                        }
                        mCreateInfo.down_text = (input)
                    }
                    2 -> {
                        if (input.isEmpty()) {
                            mBinding.left.gone()
                        } else {
                            mBinding.left.visible()
                            mBinding.left.setText(input)
                        }
                        mCreateInfo.left_text = (input)
                    }
                    3 -> {
                        if (input.isEmpty()) {
                            mBinding.right.gone()
                        } else {
                            mBinding.right.visible()
                            mBinding.right.setText(input)
                        }
                        mCreateInfo.right_text = (input)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // A text-color tap stores the position as the selected side's color index and recolors
        // only that label. No refreshCode is needed, because the labels are separate views from
        // the code image.
        mBinding.rvTextcolor.layoutManager = GridLayoutManager(this, 5)
        mBinding.rvTextcolor.adapter = mTextAdapter
        mTextAdapter.setOnItemClickListener { adapter, view, position ->
            mTextAdapter.mPos = (position)
            when (mTextCheckPos) {
                0 -> {
                    mCreateInfo.up_color = (position)
                    mBinding.top.setTextColor(getColor(QRConfig.getTextColor(mCreateInfo.up_color)))
                }
                1 -> {
                    mCreateInfo.down_color = (position)
                    mBinding.bottom.setTextColor(getColor(QRConfig.getTextColor(mCreateInfo.down_color)))
                }
                2 -> {
                    mCreateInfo.left_color = (position)
                    mBinding.left.setTextColor(getColor(QRConfig.getTextColor(mCreateInfo.left_color)))
                }
                3 -> {
                    mCreateInfo.right_color = (position)
                    mBinding.right.setTextColor(getColor(QRConfig.getTextColor(mCreateInfo.right_color)))
                }
            }
        }
    }

    /**
     * Rebuilds the code from the entity's content, color indices and logo each time a choice
     * changes. The UTF-8 charset lets non-ASCII content be encoded. Level H is the highest of the
     * four QR error-correction levels, and MARGIN 1 keeps a one-module quiet zone.
     */
    fun refreshCode() {
        val text = mCreateInfo.content
        val foreground = mCreateInfo.foreground
        val background = mCreateInfo.background
        val res = QRConfig.getLogoBitmap(mCreateInfo.logo, mCreateInfo.logourl)
        val hints = mapOf<EncodeHintType, Any>(
            Pair(EncodeHintType.CHARACTER_SET, "utf-8"),
            Pair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H),
            Pair(EncodeHintType.MARGIN, 1)
        )

        // All four labels take the same background color resource as the code, so they match the
        // code's background.
        mBinding.top.setBackgroundResource(QRConfig.getBackgroundColor(background))
        mBinding.bottom.setBackgroundResource(QRConfig.getBackgroundColor(background))
        mBinding.left.setBackgroundResource(QRConfig.getBackgroundColor(background))
        mBinding.right.setBackgroundResource(QRConfig.getBackgroundColor(background))
        // The color resource ids are resolved to color ints here and passed, together with the
        // logo bitmap and hints, to MyCodeUtil.createQRCode.
        mBitmap = MyCodeUtil.createQRCode(
            text, res, hints,
            resources.getColor(QRConfig.getForegroundColor(foreground)),
            resources.getColor(QRConfig.getBackgroundColor(background))
        )
        mBinding.ivCode.setImageBitmap(mBitmap)
    }

    /**
     * Runs in main before the navigation listener and the text watcher are registered. So check
     * and setText here trigger neither, and this method sets mTextCheckPos and the grid highlight
     * for the up side itself.
     */
    fun initText() {
        mBinding.navigation.check(R.id.rb_up)

        mBinding.etText.setText(mCreateInfo.up_text)
        mTextCheckPos = (0)
        mTextAdapter.mPos = (mCreateInfo.up_color)
        // Each side's label is shown with its stored text and color only when that text is
        // non-empty; otherwise it is hidden. For example, a blank left_text with a non-empty
        // up_text shows only the top label.
        if (mCreateInfo.up_text.isNotEmpty()) {
            mBinding.top.visible()
            mBinding.top.setText(mCreateInfo.up_text)
            mBinding.top.setTextColor(getColor(QRConfig.getTextColor(mCreateInfo.up_color)))
        } else {
            mBinding.top.gone()
        }
        if (mCreateInfo.down_text.isNotEmpty()) {
            mBinding.bottom.visible()
            mBinding.bottom.setText(mCreateInfo.down_text)
            mBinding.bottom.setTextColor(getColor(QRConfig.getTextColor(mCreateInfo.down_color)))
        } else {
            mBinding.bottom.gone()
        }
        if (mCreateInfo.left_text.isNotEmpty()) {
            mBinding.left.visible()
            mBinding.left.setText(mCreateInfo.left_text)
            mBinding.left.setTextColor(getColor(QRConfig.getTextColor(mCreateInfo.left_color)))
        } else {
            mBinding.left.gone()
        }
        if (mCreateInfo.right_text.isNotEmpty()) {
            mBinding.right.visible()
            mBinding.right.setText(mCreateInfo.right_text)
            mBinding.right.setTextColor(getColor(QRConfig.getTextColor(mCreateInfo.right_color)))
        } else {
            mBinding.right.gone()
        }
    }
}
