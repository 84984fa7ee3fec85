/*
 * Holds one home-list group: a type code, a heading and its notes.
 */
package com.zaltatec.notebook

import com.zaltatec.notebook.room.entity.NoteEntity

data class HomeNoteInfo(
    val type: Int,//类型
    val title: String,//标题
    val list: List<NoteEntity>
)
