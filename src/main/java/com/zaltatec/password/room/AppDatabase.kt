/*
 * Room database with the single PwdEntity table at schema version 1, reached through PwdInfoDao.
 */
package com.zaltatec.password.room

import androidx.room.Database
import androidx.room.RoomDatabase

import com.zaltatec.password.room.dao.PwdInfoDao
import com.zaltatec.password.room.entity.PwdEntity

@Database(entities = [PwdEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {

    abstract fun pwdInfoDao(): PwdInfoDao

}
