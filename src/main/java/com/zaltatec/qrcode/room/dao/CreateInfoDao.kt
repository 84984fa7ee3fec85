/*
 * Room access for created codes: insert, delete and update by uuid key, lookup by uuid, and all
 * rows newest first.
 */
package com.zaltatec.qrcode.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaltatec.qrcode.room.entity.CreateEntity

@Dao
interface CreateInfoDao {

    /**
     * Inserting a row whose uuid already exists replaces it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: CreateEntity)

    @Delete
    fun delete(entity: CreateEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: CreateEntity)

    @Query("SELECT * FROM CreateEntity WHERE uuid = :id")
    fun findItem(id: String?): CreateEntity?

    @Query("SELECT * FROM CreateEntity ORDER BY update_time desc")
    fun findAll(): List<CreateEntity>

}
