/*
 * Holds one activity entry, with optional series, session, link and read time. Equality uses the
 * id plus readAt, so a copy whose readAt has changed is not equal to the original.
 */
package com.cyletix.lasting.data.activity

import com.cyletix.lasting.data.common.BaseModel
import java.io.Serializable
import java.util.Date

data class Activity(
    override val id: Long,
    val type: String? = null,
    val seriesId: Long? = null,
    val sessionId: Long? = null,
    val description: String? = null,
    var readAt: Date? = null,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val link: String? = null,
    val activityType: ActivityType? = null,
) : BaseModel(), Serializable {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other?.javaClass != Activity::class.java) return false

        return id == (other as Activity).id &&
            readAt == other.readAt // Also check read status as this might be changed after initialisation.
    }

    override fun hashCode(): Int {
        // Mixes the same two fields that equals compares, so equal activities get equal hashes; a
        // null readAt adds 0.
        return 31 * id.hashCode() + (readAt?.hashCode() ?: 0)
    }

    fun isRead(): Boolean {
        return readAt != null
    }
}
