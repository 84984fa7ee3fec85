/*
 * Room access to the pwd table: load every row, insert, delete and update, with rows matched by
 * the uuid primary key.
 */
package com.zaltatec.password.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaltatec.password.room.entity.PwdEntity

@Dao
interface PwdInfoDao {
    @Query("select * from pwd")
    fun findAll(): List<PwdEntity>

    /**
     * An existing uuid is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: PwdEntity)

    @Delete
    fun delete(entity: PwdEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: PwdEntity)
}
