/*
 * Note row in the info table, keyed by uuid; update_time orders search results.
 */
package com.zaltatec.notebook.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "info")
data class NoteEntity(
    @PrimaryKey var uuid: String,
    var content: String,
    var update_time:Long
): Serializable
