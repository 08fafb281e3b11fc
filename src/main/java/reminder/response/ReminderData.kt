/*
 * Defines the shape of a reminder response for kotlinx.serialization: the outer object wraps
 * attributes, which may carry the user's own settings for that reminder. Hyphenated JSON keys map
 * to camelCase properties, and instants are read and written as ISO-8601 strings.
 */
package reminder.response

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.domain.response.BaseResponse2

/**
 * The fixed serial name, not the Kotlin class name, is the type name that gets encoded, so
 * renaming or moving the class keeps the wire format.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.reminder.responses.ReminderData")
data class ReminderData(
    val attributes: ReminderAttributes
) : BaseResponse2() {
    /**
     * The title, text, description, default-time and category keys are required, so decoding fails
     * if one is missing; a missing position becomes -1.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.reminder.responses.ReminderData.ReminderAttributes")
    data class ReminderAttributes(
        val title: String,
        val text: String,
        val description: String,
        @SerialName("default-time")
        @Serializable(InstantIso8601Serializer::class)
        val defaultTime: Instant,
        val category: String,
        val position: Int = -1,
        @SerialName("default-cadence")
        val defaultCadence: String? = null,
        @SerialName("default-day")
        val defaultDay: String? = null,
        @SerialName("default-day-number")
        val defaultDayNumber: Int? = null,
        @SerialName("user-reminder")
        val userReminder: UserReminder? = null
    ) {
        /**
         * Every field has a default and active falls back to false, so an empty object decodes.
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.reminder.responses.ReminderData.ReminderAttributes.UserReminder")
        data class UserReminder(
            @SerialName("user-id")
            val userId: Long? = null,
            @SerialName("reminder-id")
            val reminderId: Long? = null,
            @Serializable(InstantIso8601Serializer::class)
            val time: Instant? = null,
            val cadence: String?= null,
            val active: Boolean = false,
            @SerialName("created-at")
            @Serializable(InstantIso8601Serializer::class)
            val createdAt: Instant? = null,
            @SerialName("updated-at")
            @Serializable(InstantIso8601Serializer::class)
            val updatedAt: Instant? = null,
            val day: String? = null,
            @SerialName("day-number")
            val dayNumber: Int? = null
        ): BaseResponse2()
    }
}
