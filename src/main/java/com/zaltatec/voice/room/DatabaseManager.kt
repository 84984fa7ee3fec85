/*
 * Builds one shared AppDatabase in voice_info.db on first access, with a creation callback and a
 * migration list.
 */
package com.zaltatec.voice.room

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zaltatec.damulibrary.BaseApp

object DatabaseManager {
    private const val DB_NAME = "voice_info.db"

    /**
     * Lazy, so the database opens on the first read of db; allowMainThreadQueries lets callers
     * query it on the UI thread.
     */
    val db: AppDatabase by lazy {
        Room.databaseBuilder(BaseApp.instance, AppDatabase::class.java, DB_NAME)
            .addCallback(CreatedCallBack)
            .addMigrations(*MIGRATIONS)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * 创建数据库时候执行
     */
    private object CreatedCallBack : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // On a newly created file, each entry of MIGRATIONS runs against it in array order.
            MIGRATIONS.map { it.migrate(db) }
        }
    }

    /**
     * 更新数据库时候执行
     */
    private val MIGRATIONS = arrayOf(Migration1)

    private object Migration1 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

}
