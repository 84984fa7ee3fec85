/*
 * Builds the single app-wide Room database lazily, registering a creation callback and the schema
 * migrations.
 */
package com.zaltatec.qrcode.room

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zaltatec.damulibrary.BaseApp

object DatabaseManager {

    private const val DB_NAME = "code_msg_info.db"
    private val MIGRATIONS = arrayOf(Migration1)

    /**
     * Created on first access using BaseApp.instance, so the application must be set up before any
     * DAO call.
     */
    val db: AppDatabase by lazy {
        Room.databaseBuilder(
            BaseApp.instance,
            AppDatabase::class.java,
            DB_NAME
        ).addCallback(
            CreatedCallBack
        ).addMigrations(
            * MIGRATIONS
        ).allowMainThreadQueries().build()
    }

    internal object CreatedCallBack : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // On a fresh install, runs Migration1's steps once per MIGRATIONS entry.
            MIGRATIONS.map { Migration1.migrate(db) }
        }
    }

    internal object Migration1 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {

        }

    }

}
