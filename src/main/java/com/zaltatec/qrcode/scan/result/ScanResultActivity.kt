/*
 * Shows one scanned code and the actions that fit its type. initView builds mScanInfo in one of
 * two ways. From a "content" extra it classifies the code, gives it a new id and stores it; from
 * an "info" extra it takes an entity that was already stored. initView then wires the header,
 * logo, favourite toggle, copy and open buttons. showContent fills llContent with rows for the
 * type. dealOpenAction routes the open button to system intents, the clipboard or one of two
 * choice dialogs, whose codes lead to addContact, call, email or a search page. All handlers read
 * the shared mScanInfo, and only the favourite toggle changes it.
 */
package com.zaltatec.qrcode.scan.result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import com.zaltatec.damulibrary.ext.OnSingleClickListener
import com.zaltatec.damulibrary.listener.OnActionListener
import com.zaltatec.damulibrary.ui.BaseVmActivity
import com.zaltatec.damulibrary.util.ToastUtil
import com.zaltatec.qrcode.CardBean
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.R
import com.zaltatec.qrcode.TypeInfo
import com.zaltatec.qrcode.databinding.QrcodeActivityScanResultBinding
import com.zaltatec.qrcode.room.DatabaseManager
import com.zaltatec.qrcode.room.entity.ScanEntity
import com.zaltatec.qrcode.scan.ChooseBarActionDialog
import java.util.UUID

/**
 * Function:扫描结果
 */
class ScanResultActivity:BaseVmActivity<QrcodeActivityScanResultBinding,ScanResultViewModel>() {
    /**
     * Assigned in initView before showContent or any click handler reads it, so initView must run
     * first; all later methods work on this one record.
     */
    lateinit var mScanInfo:ScanEntity
    override fun getLightMode(): Boolean {
        return true
    }

    override fun viewModelClass(): Class<ScanResultViewModel> {
        return ScanResultViewModel::class.java
    }

    override fun initBinding(): QrcodeActivityScanResultBinding {
        return QrcodeActivityScanResultBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initObserve() {

    }

    override fun initView() {
        // The header back arrow behaves like the system back key.
        mBinding.inHead.tvHeadBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.inHead.tvHeadTitle.setText(R.string.qrcode_scan_result)
        // The extra has the form "<format>_<text>". The format is the text before the first
        // underscore, and the rest is kept whole, so "3_a_b" gives format 3 and content "a_b".
        val content = intent.getStringExtra("content")
        if(!content.isNullOrEmpty()){
            val index = content.indexOf("_")
            val formatStr = content.substring(0,index)
            val format = formatStr.toInt()
            val scancontent =  content.substring(index+1,content.length)
            // Type detection uses both the format number and the text, so the same text can be
            // classified differently under another format.
            val type = QRConfig.getType(format,scancontent)
            // A random UUID gives each scan its own row, so scanning the same content twice stores
            // two entries; the row is written as soon as the screen opens.
            mScanInfo = ScanEntity(UUID.randomUUID().toString(),scancontent,format,type.typeId)
            DatabaseManager.db.scanInfoDao().insert(mScanInfo)
        }else{
            // This path opens an entry that is already stored, so nothing new is inserted here.
            val info = intent.getSerializableExtra("info")
            if(info!=null)mScanInfo = info as ScanEntity
        }
        // Icon and label come from the stored type id, the same for a new scan or a stored one.
        val type = QRConfig.getType(mScanInfo.type)
        mBinding.ivLogo.setImageResource(type.typeIcon)
        mBinding.tvLogo.setText(type.typeName)
        mBinding.ivFavor.isSelected = mScanInfo.collect
        // Flips the flag in memory, writes the whole entity back with update, then syncs the
        // icon's selected state to the new value.
        mBinding.ivFavor.OnSingleClickListener {
            mScanInfo.collect = !mScanInfo.collect
            DatabaseManager.db.scanInfoDao().update(mScanInfo)
            mBinding.ivFavor.isSelected = mScanInfo.collect
        }
        mBinding.btnCopy.OnSingleClickListener {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the raw stored content unchanged, whatever the type.
            val clipData: ClipData = ClipData.newPlainText("content", mScanInfo.content)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtil.show("已复制!")
        }

        mBinding.btnOpen.OnSingleClickListener {
            dealOpenAction()
        }

        showContent()
    }

    /**
     * Appends rows to llContent and never clears it, so rows are found with getChildAt(index) on
     * the assumption that the container starts empty. Each type gets either one row or a pair list
     * of titles and values matched by index.
     */
    fun showContent(){
        // Clipboard, plain text and website contents all show as one text row with the content
        // verbatim.
        if(mScanInfo.type==TypeInfo.TYPE_CLIPBOARD||mScanInfo.type==TypeInfo.TYPE_TEXT||mScanInfo.type==TypeInfo.TYPE_WEBSITE){
            //文本
            val item = View.inflate(this, R.layout.qrcode_item_scanresult_text, mBinding.llContent)
            // With a root passed, View.inflate returns that root (llContent), so this lookup
            // searches the whole container and finds the row just added.
            val tv =   item.findViewById<TextView>(R.id.tv_content)
            tv.text = mScanInfo.content
        }else if(mScanInfo.type==TypeInfo.TYPE_WIFI){
            //WIFI
            //WIFI:S:<ssid>;T:<type>;P:<password>;;
            val wifiInfo = mScanInfo.content.split(";")
            // Fewer than three parts is no Wi-Fi code.
            if(wifiInfo.size<3){
                ToastUtil.show("data parser failed")
                return
            }
            // Fields are found by tag in any order; an open network has no P field and shows "".
            val wifiSsid = QRConfig.field(mScanInfo.content, "S")
            val wifiPassword = QRConfig.field(mScanInfo.content, "P")

            // Titles and values are matched by position; both lists must keep the same length and
            // order.
            val parseTitles = arrayListOf<String>("SSID:","Password:")
            val parseValues = arrayListOf<String>(wifiSsid,wifiPassword)
            for (index in parseTitles.indices){
                View.inflate(this, R.layout.qrcode_item_scanresult_keyvalue, mBinding.llContent)
                // Rows are appended in order from index 0, so child index equals list index for
                // the row just inflated.
                mBinding.llContent.getChildAt(index).findViewById<TextView>(R.id.tv_key).text = parseTitles[index]
                mBinding.llContent.getChildAt(index).findViewById<TextView>(R.id.tv_value).text = parseValues[index]
            }

        }else if(mScanInfo.type==TypeInfo.TYPE_CONTACTS){
            //联系人
            //MECARD:N:Sample;TEL:10000000000;EMAIL:sample@mail.example;;
            val contactsInfo = QRConfig.getContacts(mScanInfo.content)
            // A null result means the contact text could not be parsed; a toast is shown and no
            // rows are added.
            if(contactsInfo!=null){
                val parseTitles = arrayListOf<String>("Name:","E-mail:","Tel:")
                val parseValues = arrayListOf<String>(contactsInfo.name,contactsInfo.email,contactsInfo.tel)
                // The fixed bound of 3 matches the three titles and three values above.
                for (index in 0 until 3){
                    View.inflate(this, R.layout.qrcode_item_scanresult_keyvalue, mBinding.llContent)
                    mBinding.llContent.getChildAt(index).findViewById<TextView>(R.id.tv_key).text = parseTitles[index]
                    mBinding.llContent.getChildAt(index).findViewById<TextView>(R.id.tv_value).text = parseValues[index]
                }
            }else{
                ToastUtil.show("data parser failed")
            }

        }else if(mScanInfo.type==TypeInfo.TYPE_TEL){
            //电话
            val item = View.inflate(this, R.layout.qrcode_item_scanresult_keyvalue, mBinding.llContent)
            item.findViewById<TextView>(R.id.tv_key).text = "Tel:"
            // Takes the text between the first and second colon, so "tel:12345" shows "12345".
            item.findViewById<TextView>(R.id.tv_value).text = mScanInfo.content.split(":")[1]
        }else if(mScanInfo.type==TypeInfo.TYPE_EMAIL){
            //邮箱
            val item = View.inflate(this, R.layout.qrcode_item_scanresult_keyvalue, mBinding.llContent)
            item.findViewById<TextView>(R.id.tv_key).text = "E-mail:"
            item.findViewById<TextView>(R.id.tv_value).text = mScanInfo.content.split(":")[1]
        }else if(mScanInfo.type==TypeInfo.TYPE_SMS){
            //SMS
            val parseTitles = arrayListOf<String>("Phone number:","Content:")
            // "SMSTO:<number>:<message>" yields the number at 1 and the whole message, colons and
            // all, at 2; a code with no message shows "".
            val sms = mScanInfo.content.split(":", limit = 3)
            val parseValues = arrayListOf<String>(sms[1],sms.getOrElse(2) { "" })
            for (index in parseTitles.indices){
                View.inflate(this, R.layout.qrcode_item_scanresult_keyvalue, mBinding.llContent)
                mBinding.llContent.getChildAt(index).findViewById<TextView>(R.id.tv_key).text = parseTitles[index]
                mBinding.llContent.getChildAt(index).findViewById<TextView>(R.id.tv_value).text = parseValues[index]
            }
        }else if(mScanInfo.type==TypeInfo.TYPE_CARD){
            //名片
            val cardInfo = QRConfig.getCard(mScanInfo.content)
            if(cardInfo!=null){
                val parseTitles = arrayListOf<String>("Name:","E-mail:","Tel:","Address:","Birthday:","Org:","Note:")
                // Seven values in the same order as the seven titles; every field of the card gets
                // a row even when it is empty.
                val parseValues = arrayListOf<String>(cardInfo.name,cardInfo.email,cardInfo.tel,cardInfo.address,cardInfo.birthday,cardInfo.org,cardInfo.note)
                for (index in parseTitles.indices){
                    View.inflate(this, R.layout.qrcode_item_scanresult_keyvalue, mBinding.llContent)
                    mBinding.llContent.getChildAt(index).findViewById<TextView>(R.id.tv_key).text = parseTitles[index]
                    mBinding.llContent.getChildAt(index).findViewById<TextView>(R.id.tv_value).text = parseValues[index]
                }
            }else{
                ToastUtil.show("data parser failed")
            }
        }else if(mScanInfo.type==TypeInfo.TYPE_BAR_CODE){
            //条形码
            val item = View.inflate(this, R.layout.qrcode_item_scanresult_bar, mBinding.llContent)
            item.findViewById<TextView>(R.id.tv_barcontent).text = mScanInfo.content
            // The stored format number is turned into a readable barcode type name.
            item.findViewById<TextView>(R.id.tv_bartype).text = QRConfig.getBarName(mScanInfo.format)
        }

    }

    /**
     * 处理打开动作
     */
    fun dealOpenAction() {
        // Text goes to a web search with the raw content as the query; a website opens itself.
        if(mScanInfo.type==TypeInfo.TYPE_TEXT){
            //文本
            val intent = Intent(Intent.ACTION_WEB_SEARCH)
            intent.putExtra("query", mScanInfo.content)
            startActivity(intent)
        }else if(mScanInfo.type==TypeInfo.TYPE_WEBSITE){
            //网站
            val url = mScanInfo.content
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(if (url.startsWith("www.")) "http://$url" else url))
            startActivity(intent)
        }else if(mScanInfo.type==TypeInfo.TYPE_TEXT){
            //文本
            val intent = Intent(Intent.ACTION_WEB_SEARCH)
            intent.putExtra("query", mScanInfo.content);
            startActivity(intent);
        }else if(mScanInfo.type==TypeInfo.TYPE_WIFI){
            //wifi
            val wifiInfo = mScanInfo.content.split(";")
            if(wifiInfo.size<3){
                ToastUtil.show("data parser failed")
                return
            }
            // The P field, as in showContent.
            val wifiPassword = QRConfig.field(mScanInfo.content, "P")
            // Only the password is copied, not the network name; an open network copies "".
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData = ClipData.newPlainText("content", wifiPassword)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtil.show("The password has been copied to the clipboard!")
        }else if(mScanInfo.type==TypeInfo.TYPE_CONTACTS) {
            //联系人
            val contactsInfo = QRConfig.getContacts(mScanInfo.content)
            if(contactsInfo!=null){
                // true marks a contact rather than a card; it is passed to both the dialog and
                // addContact.
                showContactsAction(contactsInfo,true)
            }else{
                ToastUtil.show("data parser failed")
            }
        }else if(mScanInfo.type==TypeInfo.TYPE_TEL){
            //电话号码
            call(mScanInfo.content.split(":")[1])
        }else if(mScanInfo.type==TypeInfo.TYPE_EMAIL){
            //电子邮箱
            email(mScanInfo.content.split(":")[1])
        }else if(mScanInfo.type==TypeInfo.TYPE_SMS){
            //短信
            val splitInfo = mScanInfo.content.split(":", limit = 3)
            // Needs the number; the message keeps its own colons and may be absent.
            if(splitInfo.size<2){
                ToastUtil.show("data parser failed")
                return
            }
            // The number goes into the smsto: URI, and the message, or "" when there is none, goes
            // into the sms_body extra.
            val uri = Uri.parse("smsto:${splitInfo[1]}")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            intent.putExtra("sms_body", splitInfo.getOrElse(2) { "" })
            startActivity(intent)
        }else if(mScanInfo.type==TypeInfo.TYPE_CARD) {
            //名片
            val info = QRConfig.getCard(mScanInfo.content)
            if(info!=null){
                // false marks a card, so addContact also fills in its notes and address.
                showContactsAction(info,false)
            }else{
                ToastUtil.show("data parser failed")
            }
        }else if(mScanInfo.type==TypeInfo.TYPE_BAR_CODE){
            //条码
            showBarAction()
        }
    }

    /**
     * 名片/联系人基本操作
     */
    fun showContactsAction(card:CardBean,contact:Boolean){
        // The listener maps dialog codes to actions: 0 adds a contact, 1 dials the tel field, 2
        // composes to the email field, and 4 copies the note. Any other code does nothing.
        val dialog = ChooseCardActionDialog(contact)
        dialog.mListener = object :OnActionListener{
            override fun onAction(code: Int, vararg value: Any) {
                if(code==0){
                    //添加到联系人
                    addContact(card,contact)
                }else if(code==1){
                    call(card.tel)
                }else if(code==2){
                    email(card.email)

                }else if(code==4){
                    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData: ClipData = ClipData.newPlainText("content", card.note)
                    clipboardManager.setPrimaryClip(clipData)
                    ToastUtil.show("The note has been copied to the clipboard!")
                }
            }
        }
        if(!dialog.isAdded) dialog.show(supportFragmentManager,"ChooseCardActionDialog")
    }

    /**
     * Opens the system insert-contact screen with fields filled in; the user confirms there, so
     * this app writes nothing to contacts itself. Name, phone and email are always sent, and notes
     * and postal address only for cards.
     */
    fun addContact(card:CardBean,contact:Boolean){
        val uri = Uri.parse("content://com.android.contacts")
        val contactUri = Uri.withAppendedPath(uri, "contacts")
        val intent = Intent(Intent.ACTION_INSERT, contactUri)
        intent.type = "vnd.android.cursor.dir/person"
        intent.type = "vnd.android.cursor.dir/contact"
        intent.type = "vnd.android.cursor.dir/raw_contact"
        intent.putExtra(ContactsContract.Intents.Insert.NAME, card.name)
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, card.tel)
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, card.email)
        if(!contact){
            intent.putExtra(ContactsContract.Intents.Insert.NOTES, card.note)
            intent.putExtra(ContactsContract.Intents.Insert.POSTAL, card.address)
        }
        startActivity(intent)
    }

    fun call(number:String){
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        val call = Uri.parse("tel:$number")
        val intent = Intent(Intent.ACTION_DIAL, call)
        startActivity(intent)
    }

    fun email(email:String){
        // EXTRA_EMAIL expects a String array, so the single address is wrapped in a one-element
        // array.
        val emailReceiver = arrayOf<String>(email)

        /* 创建Intent */
        val intent: Intent = Intent(Intent.ACTION_SEND)
        intent.type = "plain/text"
        /* 设置邮件地址 */
        intent.putExtra(Intent.EXTRA_EMAIL, emailReceiver)

        /* 调用系统的邮件系统 */
        startActivity(Intent.createChooser(intent, ""))
    }

    /**
     *  条形码处理
     */
    fun showBarAction(){
        // Each dialog code from 0 to 3 picks a search site URL with the scanned content appended
        // as the query text; the URL is then opened with ACTION_VIEW.
        val dialog = ChooseBarActionDialog()
        dialog.mListener = object :OnActionListener{
            override fun onAction(code: Int, vararg value: Any) {
                val uriStr = when(code){
                    0-> "https://www.amazon.com/s?k=${mScanInfo.content}"
                    1-> "https://www.ebay.com/sch/i.html?_nkw=${mScanInfo.content}"
                    2-> "https://www.walmart.com/search?q=${mScanInfo.content}"
                    3-> "https://www.google.com/search?q=${mScanInfo.content}"
                    else->""
                }
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse(uriStr)
                intent.data = uri
                startActivity(intent)
            }
        }
        if(!dialog.isAdded) dialog.show(supportFragmentManager,"ChooseBarActionDialog")
    }
}
