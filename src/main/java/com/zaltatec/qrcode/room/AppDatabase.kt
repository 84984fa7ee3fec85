package com.zaltatec.qrcode.room

import androidx.room.RoomDatabase
import com.zaltatec.qrcode.room.dao.CreateInfoDao
import com.zaltatec.qrcode.room.dao.ScanInfoDao

/**
 * Room generates the implementation; each DAO accessor returns its generated DAO.
 */
abstract class AppDatabase: RoomDatabase() {

    abstract fun createInfoDao() : CreateInfoDao

    abstract fun scanInfoDao() : ScanInfoDao

}
