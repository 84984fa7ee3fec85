/*
 * Room database over the t_download table, exposing DownloadDao for its reads and writes.
 */
package com.zaltatec.watermark.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [DownloadEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun downloadDao(): DownloadDao

}
