/*
 * Reads the created-code and scanned-code history tables and publishes each result to its
 * LiveData, which observers receive after each load call.
 */
package com.zaltatec.qrcode.history

import androidx.lifecycle.MutableLiveData
import com.zaltatec.damulibrary.ui.BaseViewModel
import com.zaltatec.qrcode.room.DatabaseManager
import com.zaltatec.qrcode.room.entity.CreateEntity
import com.zaltatec.qrcode.room.entity.ScanEntity

class NotificationsViewModel : BaseViewModel() {

    val createlist = MutableLiveData<List<CreateEntity>>()
    val scanlist = MutableLiveData<List<ScanEntity>>()

    fun getCreateList() {
        // Queries synchronously on the caller's thread; rows arrive with the newest update_time
        // first.
        createlist.value = DatabaseManager.db.createInfoDao().findAll().toMutableList()
    }

    fun getScanList() {
        scanlist.value = DatabaseManager.db.scanInfoDao().findAll().toMutableList()
    }


}
