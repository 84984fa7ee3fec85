/*
 * Builds the single AppDatabase on first access to db. The build adds a creation callback and the
 * migrations from MIGRATIONS, and allows queries on the main thread.
 */
package com.zaltatec.watermark.room

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zaltatec.damulibrary.BaseApp

object DatabaseManager {
    private const val DB_NAME = "watermark_info.db"

    val db: AppDatabase by lazy {
        Room.databaseBuilder(
            BaseApp.instance,
            AppDatabase::class.java,
            DB_NAME
        )
            .addCallback(CreatedCallBack)
            .addMigrations(*MIGRATIONS)
            .allowMainThreadQueries()
            .build()
    }

    private object CreatedCallBack : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            MIGRATIONS.forEach {
                it.migrate(db)
            }
        }
    }

    /**
     * Read inside the lazy builder above; it is already set because the object finishes
     * initializing before outside code can touch db.
     */
    private val MIGRATIONS: Array<Migration1> = arrayOf(
        Migration1
    )

    private object Migration1 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }
}
