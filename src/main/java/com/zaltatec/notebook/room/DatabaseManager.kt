/*
 * Builds the app's one Room database lazily on first access of db, using BaseApp.instance as
 * context and allowing queries on the main thread. When the database file is first created, the
 * callback calls each registered migration's migrate directly on it.
 */
package com.zaltatec.notebook.room

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zaltatec.damulibrary.BaseApp

object DatabaseManager {

    private const val DB_NAME = "note_info.db"


    private val MIGRATIONS =arrayOf(Migration1)

    /**
     * The database is built once, on first read, so BaseApp.instance must be set before anything
     * touches db.
     */
    val db: AppDatabase by lazy {
        Room.databaseBuilder(BaseApp.instance,AppDatabase::class.java,DB_NAME)
            .addCallback(CreatedCallBack).addMigrations(*MIGRATIONS).allowMainThreadQueries()
            .build()
    }

    private object CreatedCallBack : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {

            //首次创建时依次执行所有迁移
            MIGRATIONS.map {
                it.migrate(db)
            }

        }
    }

    private object Migration1:Migration(1,2){
        override fun migrate(database: SupportSQLiteDatabase) {
            //暂无表结构变更
        }

    }
}
