/*
 * Builds one shared Room database lazily, on the first read of db, from the BaseApp context and
 * the file pwd_info.db. Queries are also allowed on the main thread.
 */
package com.zaltatec.password.room

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zaltatec.damulibrary.BaseApp

object DatabaseManager {
    val db by lazy {
        Room.databaseBuilder(BaseApp.instance, AppDatabase::class.java, DB_NAME)
            .addCallback(CreatedCallBack)
            .addMigrations(*MIGRATIONS)
            .allowMainThreadQueries()
            .build()
    }


    private object CreatedCallBack : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // Runs only when the database file is first created and calls Migration1's migrate
            // once for each MIGRATIONS entry.
            MIGRATIONS.map {
                Migration1.migrate(db)
            }
        }
    }


    // Version 1 to 2 brings no schema changes
    private object Migration1 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {

        }

    }

    /**
     * Handed to the builder so that Room can open a version 1 file as version 2.
     */
    private val MIGRATIONS = arrayOf(
        Migration1
    )

    private const val DB_NAME = "pwd_info.db"
}
