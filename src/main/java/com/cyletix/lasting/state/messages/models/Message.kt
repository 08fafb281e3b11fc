/*
 * Holds a message read from JSON under Gson field names, with equality keyed on client id and id,
 * and an ordering that puts positive-id messages first, then sorts by creation time.
 */
package com.cyletix.lasting.state.messages.models

import com.cyletix.lasting.state.common.BaseModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class Message(
    @SerializedName("id")
    override var id: Long,
    @SerializedName("from-user-id")
    var userId: Long? = null,
    var text: String? = null,
    @SerializedName("client-id")
    var clientId: String? = null,
    @SerializedName("created-at")
    var createdAt: Date? = null,
    @SerializedName("coaching_session_id")
    var coachingSessionId: Long? = null,
    @SerializedName("read-at")
    var readAt: Date? = null
) : BaseModel(), Serializable, Comparable<Message> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Message

        // When both sides carry a client id, it decides equality; the ids must also match only if
        // both are positive, so client id "a" with id 0 equals client id "a" with id 7.
        if (clientId != null && other.clientId != null) {
            return if (id > 0 && other.id > 0) {
                clientId == other.clientId
                        && id == other.id
            } else {
                clientId == other.clientId
            }

        } else if (id == other.id) {
            return true
        }

        return false
    }

    override fun hashCode(): Int {
        // Hash on the client id when present, else on the id, matching the fields equals relies on.
        return clientId?.hashCode() ?: id.hashCode()
    }

    override fun compareTo(other: Message): Int {
        return if (id <= 0L && other.id > 0L) {
            1
        } else if (id > 0L && other.id <= 0L) {
            -1
        } else {
            // Reached when both ids are positive or both are not; creation time then decides, and
            // a null createdAt on either side throws.
            createdAt!!.compareTo(other.createdAt!!)
        }
    }
}
