/*
 * Opens calc_info.db on the first read of db, from the application context, with main-thread
 * queries allowed.
 */
package com.zaltatec.calculator.room

import androidx.room.Room
import com.zaltatec.damulibrary.BaseApp

object DatabaseManager {

    private const val DB_NAME = "calc_info.db"

    val db: AppDatabase by lazy {
        Room.databaseBuilder(BaseApp.instance, AppDatabase::class.java, DB_NAME)
            .allowMainThreadQueries()
            .build()
    }
}
