package com.zaltatec.calculator.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/*
 * 计算历史
 */
@Entity(tableName = "history")
data class History(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,
    var formula: String?,
    var result: String?,
    var timestamp: Long
)
