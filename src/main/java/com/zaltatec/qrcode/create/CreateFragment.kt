/*
 * Shows the available code types in a three-column grid and, on a tap, opens the matching detail
 * screen. initPage fills the grid from QRConfig.getTypeData and installs a click handler. That
 * handler first stores the tapped TypeInfo in mTypeInfo and then calls enterDetail, which reads
 * that field, maps its typeId to a detail activity and starts it. The field must be set before
 * enterDetail runs, or nothing opens.
 */
package com.zaltatec.qrcode.create

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltatec.damulibrary.ui.AbsFragment
import com.zaltatec.qrcode.QRConfig
import com.zaltatec.qrcode.TypeInfo
import com.zaltatec.qrcode.create.detail.CreateDetailCardActivity
import com.zaltatec.qrcode.create.detail.CreateDetailClipboardActivity
import com.zaltatec.qrcode.create.detail.CreateDetailContactsActivity
import com.zaltatec.qrcode.create.detail.CreateDetailEmailActivity
import com.zaltatec.qrcode.create.detail.CreateDetailSMSActivity
import com.zaltatec.qrcode.create.detail.CreateDetailSpecialtyActivity
import com.zaltatec.qrcode.create.detail.CreateDetailTelActivity
import com.zaltatec.qrcode.create.detail.CreateDetailTextActivity
import com.zaltatec.qrcode.create.detail.CreateDetailWebsiteActivity
import com.zaltatec.qrcode.create.detail.CreateDetailWifiActivity
import com.zaltatec.qrcode.databinding.QrcodeFragmentCreateBinding

class CreateFragment : AbsFragment<QrcodeFragmentCreateBinding>() {

    override fun getSelfMode(): Boolean = true
    /**
     * Last tapped type; null until the first tap, in which case enterDetail returns without doing
     * anything.
     */
    var mTypeInfo: TypeInfo? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): QrcodeFragmentCreateBinding {
        // Inflates with the fragment's own layoutInflater rather than the passed one, and without
        // attaching to container.
        return QrcodeFragmentCreateBinding.inflate(layoutInflater)
    }

    override fun initPage() {
        mBinding.listview.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.listview.adapter = TypeAdapter(QRConfig.getTypeData())
        val adapter = mBinding.listview.adapter as TypeAdapter
        adapter.setOnItemClickListener { adapter, view, position ->
            mTypeInfo = adapter.getItem(position) as TypeInfo
            enterDetail()
        }
    }

    fun enterDetail() {
        // Local val gives a non-null, stable copy of the mutable field for the rest of the method.
        val mTypeInfo = mTypeInfo ?: return
        var intent: Intent? = null
        // Each of the ten TypeInfo ids maps to one activity, e.g. typeId 12 matches TYPE_WIFI and
        // starts CreateDetailWifiActivity; any other id leaves intent null.
        when (mTypeInfo.typeId) {
            TypeInfo.TYPE_CLIPBOARD -> {
                intent = Intent(mContext, CreateDetailClipboardActivity::class.java)
            }
            TypeInfo.TYPE_TEXT -> {
                intent = Intent(mContext, CreateDetailTextActivity::class.java)
            }

            TypeInfo.TYPE_WEBSITE -> {
                intent = Intent(mContext, CreateDetailWebsiteActivity::class.java)
            }
            TypeInfo.TYPE_WIFI -> {
                intent = Intent(mContext, CreateDetailWifiActivity::class.java)
            }
            TypeInfo.TYPE_CONTACTS -> {
                intent = Intent(mContext, CreateDetailContactsActivity::class.java)
            }
            TypeInfo.TYPE_TEL -> {
                intent = Intent(mContext, CreateDetailTelActivity::class.java)
            }
            TypeInfo.TYPE_EMAIL -> {
                intent = Intent(mContext, CreateDetailEmailActivity::class.java)
            }
            TypeInfo.TYPE_SMS -> {
                intent = Intent(mContext, CreateDetailSMSActivity::class.java)
            }
            TypeInfo.TYPE_CARD -> {
                intent = Intent(mContext, CreateDetailCardActivity::class.java)
            }
            TypeInfo.TYPE_BAR_CODE -> {
                intent = Intent(mContext, CreateDetailSpecialtyActivity::class.java)
            }
        }
        // Starts only when a case matched; no result is expected back.
        intent?.run {
            startActivity(this)
        }
    }
}
