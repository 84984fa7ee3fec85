/*
 * Room database holding the single history table at version 1; historyDao gives its queries.
 */
package com.zaltatec.calculator.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zaltatec.calculator.room.dao.HistoryDao
import com.zaltatec.calculator.room.entity.History

@Database(entities = [History::class], exportSchema = false, version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
}
