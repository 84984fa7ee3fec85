/*
 * Room access to t_download: findAll returns every row in no set order, and insert replaces an
 * existing row with the same uuid key.
 */
package com.zaltatec.watermark.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DownloadDao {
    @Query("SELECT * FROM t_download")
    fun findAll(): List<DownloadEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(download: DownloadEntity)


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(download: DownloadEntity)

    @Delete
    fun delete(download: DownloadEntity)
}
