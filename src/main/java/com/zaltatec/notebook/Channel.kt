package com.zaltatec.notebook

/**笔记删除事件 */
const val NOTE_DELETE = "note_delete"

/**笔记编辑事件 */
const val NOTE_EDIT = "note_edit"
