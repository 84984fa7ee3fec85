package com.zaltatec.damulibrary.bean

import java.io.Serializable

/**
 * Serializable so a book can be passed whole between screens; equals and hashCode are overridden
 * to compare id alone.
 */
data class BookBean(var id: String,
                    var user_id: String,
                    var nickname: String,
                    var userheadimgurl: String,
                    var title: String,
                    var content: String,
                    var is_share: Int,
                    var create_time: String,
                    var create_date: String,
                    var nums: Int) : Serializable {

    /**
     * is_share takes one of these values.
     */
    companion object {
        val SHARE_NO = 9
        val SHARE_ING = 1
        val SHARE_CHECK = 2
    }

    /**
     * Two books with the same id are equal even if other fields differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is BookBean && other.id == id
    }

    // equality is by id only, so the hash must be too
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
