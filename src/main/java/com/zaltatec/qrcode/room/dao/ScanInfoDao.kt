/*
 * Room access for scanned codes: insert, delete, update and list all, with no single-row lookup.
 */
package com.zaltatec.qrcode.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaltatec.qrcode.room.entity.ScanEntity

@Dao
interface ScanInfoDao {


    /**
     * A conflicting primary key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ScanEntity)

    @Delete
    fun delete(entity: ScanEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: ScanEntity)

    /**
     * Newest update_time first, matching the history list order.
     */
    @Query("SELECT * FROM ScanEntity ORDER BY update_time desc")
    fun findAll(): List<ScanEntity>

}
