package com.cyletix.lasting.data.messages

import com.cyletix.lasting.data.common.BaseModel
import java.io.Serializable
import java.util.Date

data class Message(
    override var id: Long,
    var userId: Long?,
    var text: String,
    var clientId: String?,
    var createdAt: Date?,
    var coachingSessionId: Long?,
    var readAt: Date? = null
) : BaseModel(), Serializable, Comparable<Message> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Message
        // Messages with client ids match on client id alone until both have a positive server id,
        // so a local copy equals its server echo.
        return if (clientId != null && other.clientId != null) {
            if (id > 0 && other.id > 0) {
                clientId == other.clientId && id == other.id
            } else {
                clientId == other.clientId
            }
        } else {
            // Without client ids on both, only the id decides equality.
            id == other.id
        }
    }

    override fun hashCode(): Int {
        // Hash on the client id when present, else on the id, matching the fields equals relies on.
        return clientId?.hashCode() ?: id.hashCode()
    }

    override fun compareTo(other: Message): Int {
        // When both ids are positive, or neither is, both createdAt values must be set, or the
        // comparison throws.
        return when {
            // Messages without a server id sort after those that have one.
            id <= 0 && other.id > 0 -> 1

            id > 0 && other.id <= 0 -> -1

            // Otherwise sort according to creation date.
            else -> createdAt!!.compareTo(other.createdAt!!)
        }
    }
}
