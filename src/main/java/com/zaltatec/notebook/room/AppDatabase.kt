/*
 * Room database at version 1 with the single info table of notes, reached through one DAO
 * accessor.
 */
package com.zaltatec.notebook.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zaltatec.notebook.room.dao.NoteInfoDao
import com.zaltatec.notebook.room.entity.NoteEntity

@Database(entities = [NoteEntity::class], exportSchema = false,version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun noteInfoDao(): NoteInfoDao
}
