/*
 * Room DAO for the info table: insert, update and delete by entity, lookup by uuid, and a
 * substring search.
 */
package com.zaltatec.notebook.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zaltatec.notebook.room.entity.NoteEntity

@Dao
interface NoteInfoDao {
    @Insert
    fun insert(note: NoteEntity)

    @Update
    fun update(note: NoteEntity)

    @Delete
    fun delete(note: NoteEntity)

    @Query("SELECT * FROM info WHERE uuid=:uuid")
    fun findItem(uuid: String): List<NoteEntity>

    /**
     * An empty searchText matches every row, since the pattern becomes '%%'; rows come newest
     * first.
     */
    @Query("SELECT * FROM info WHERE content like '%'|| :searchText || '%' ORDER BY update_time DESC")
    fun findAll(searchText:String): List<NoteEntity>
}
