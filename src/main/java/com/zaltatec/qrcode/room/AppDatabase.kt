/*
 * Declares the Room schema holding both history tables at version 2 and exposes one DAO per table.
 */
package com.zaltatec.qrcode.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zaltatec.qrcode.room.dao.CreateInfoDao
import com.zaltatec.qrcode.room.dao.ScanInfoDao
import com.zaltatec.qrcode.room.entity.CreateEntity
import com.zaltatec.qrcode.room.entity.ScanEntity

/**
 * Raising the version needs a matching Migration in DatabaseManager.
 */
@Database(entities = [CreateEntity::class, ScanEntity::class], version = 2, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {

    abstract fun createInfoDao() : CreateInfoDao

    abstract fun scanInfoDao() : ScanInfoDao

}
