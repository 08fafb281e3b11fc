package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class Message(
    override val id: Long,
    val userId: Long?,
    val text: String,
    val clientId: String?,
    @Serializable(with = LocalDateTimeIso8601Serializer::class) val createdAt: LocalDateTime?,
    val coachingSessionId: Long?,
    @Serializable(with = LocalDateTimeIso8601Serializer::class) val readAt: LocalDateTime? = null,
) : BaseModel(), Comparable<Message> {

    // Messages with client ids match on the client id; the server id is only compared once both sides have one
    override fun equals(other: Any?): Boolean {
        if (other is Message) {
            if (clientId != null && other.clientId != null) {
                if (id > 0 && other.id > 0) {
                    return clientId == other.clientId && id == other.id
                }
                return clientId == other.clientId
            }
            // Without a client id on both sides only the server id counts, so two messages both
            // holding id 0 are equal.
            return id == other.id
        }
        return false
    }

    // Hash on the client id when present, else on the id, matching the fields equals relies on.
    override fun hashCode(): Int = clientId?.hashCode() ?: id.hashCode()

    // Messages without a server id sort after those that have one
    override fun compareTo(other: Message): Int {
        return if (this.id <= 0 && other.id > 0) {
            1
        } else if (this.id > 0 && other.id <= 0) {
            -1
        } else {
            // Ties on server-id presence fall back to creation time; both createdAt values must be
            // non-null here or this throws.
            this.createdAt!!.compareTo(other.createdAt!!)
        }
    }
}
