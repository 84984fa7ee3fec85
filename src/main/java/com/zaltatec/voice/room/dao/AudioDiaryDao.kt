/*
 * Declares Room access to audio_diary rows: lists sorted newest first by created_time, plus
 * insert, update and delete matched on uuid.
 */
package com.zaltatec.voice.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaltatec.voice.room.entity.AudioDiary

@Dao
interface AudioDiaryDao {

    /**
     * time is matched with LIKE, so the caller supplies any wildcards, such as a prefix followed
     * by %.
     */
    @Query("SELECT * FROM audio_diary WHERE created_time like :time order by created_time desc")
    fun findAll(time:String): List<AudioDiary>

    @Query("SELECT * FROM audio_diary order by created_time desc")
    fun findAll(): List<AudioDiary>

    /**
     * REPLACE means an insert with an existing uuid overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(audioDiary: AudioDiary)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(audioDiary: AudioDiary)

    @Delete()
    fun delete(audioDiary: AudioDiary)
}
