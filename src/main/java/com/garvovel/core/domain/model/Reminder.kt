package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import app.enums.Cadence
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class Reminder(
    override val id: Long,
    val type: String? = null,
    var title: String,
    val text: String? = null,
    var description: String? = null,
    @Serializable(with = LocalDateTimeIso8601Serializer::class) val defaultTime: LocalDateTime?,
    val category: String? = null,
    val position: Int = -1,
    @Serializable(with = Cadence.CadenceSerializer::class)
    val defaultCadence: Cadence = Cadence.DAILY,
    val defaultDay: String? = null,
    val defaultDayNumber: Int? = null,
    var userReminder: UserReminder? = null
) : BaseModel(), Comparable<Reminder> {

    // Reminders are identified by id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || Reminder::class != other::class) return false
        other as Reminder
        return id == other.id
    }

    /**
     * Hashes only the id so it stays consistent with equals.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun compareTo(other: Reminder): Int =
        if (id > 0 && other.id > 0) {
            // A larger id sorts first; equal ids compare positions.
            if (id > other.id) {
                -1
            } else if (id < other.id) {
                1
            } else {
                position compareTo other.position
            }
        } else if (id > 0 || other.id > 0) {
            // A reminder with a positive id sorts before one whose id is zero or negative.
            if (id > 0) -1 else 1
        } else {
            // Reminders whose ids are zero or negative are ordered by position.
            position compareTo other.position
        }
}
