/*
 * Declares the Room database that holds the audio_diary table at schema version 1 and exposes its
 * DAO.
 */
package com.zaltatec.voice.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zaltatec.voice.room.dao.AudioDiaryDao
import com.zaltatec.voice.room.entity.AudioDiary

/*
 * 房间数据库
 */
@Database(
    entities = [AudioDiary::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun audioDiaryDao(): AudioDiaryDao
}
