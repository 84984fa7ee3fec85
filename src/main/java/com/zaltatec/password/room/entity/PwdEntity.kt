/*
 * Maps one row of the Room table pwd, keyed by uuid, with every field mutable and Serializable.
 */
package com.zaltatec.password.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "pwd")
data class PwdEntity(@PrimaryKey var uuid: String, var account: String,
                     var pwd: String, var remark: String, var update_time: Long) : Serializable
