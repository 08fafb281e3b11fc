/*
 * Maps network reminder responses into the domain Reminder and UserReminder models. The list
 * overload hands each item to the single-item overload, which calls the nested UserReminder
 * overload for the user's own setting attached to that reminder. Every timestamp becomes a local
 * date-time in the system default time zone at the moment of conversion, so the same response can
 * give different wall-clock values on devices in different zones.
 */
package com.cyletix.lasting.data.reminders.converter

import com.cyletix.lasting.data.reminders.responses.ReminderData
import com.cyletix.lasting.data.reminders.responses.ReminderListResponse
import com.cyletix.lasting.data.reminders.responses.UserReminderResponse
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.UserReminder
import app.enums.Cadence
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime

object RemindersConverter {

    fun fromResponse(response: ReminderListResponse?): List<Reminder> {
        // A null response or null data list gives an empty list instead of failing, but an item
        // with a null id still throws.
        return response?.data?.map { fromResponse(it) } ?: emptyList()
    }

    fun fromResponse(data: ReminderData): Reminder {
        // The id is force-unwrapped, so a missing id throws NullPointerException; a missing
        // default cadence falls back to DAILY.
        return Reminder(
            id = data.id!!,
            userReminder = fromResponse(data.attributes.userReminder),
            title = data.attributes.title,
            text = data.attributes.text,
            description = data.attributes.description,
            defaultCadence = data.attributes.defaultCadence?.let { Cadence.fromValue(it) } ?: Cadence.DAILY,
            defaultDay = data.attributes.defaultDay,
            defaultDayNumber = data.attributes.defaultDayNumber,
            defaultTime = data.attributes.defaultTime.toInstant().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault()),
            category = data.attributes.category,
            position = data.attributes.position
        )
    }

    fun fromResponse(userReminder: ReminderData.ReminderAttributes.UserReminder?): UserReminder? {
        // A null nested object gives null, but a present one must carry an id or the call throws.
        return userReminder?.run {
            UserReminder(
                id = id!!,
                reminderId = reminderId,
                userId = userId,
                active = active,
                cadence = cadence?.let { Cadence.fromValue(it) },
                createdAt = createdAt?.toInstant()?.toKotlinInstant()?.toLocalDateTime(TimeZone.currentSystemDefault()),
                day = day,
                dayNumber = dayNumber,
                time = time?.toInstant()?.toKotlinInstant()?.toLocalDateTime(TimeZone.currentSystemDefault()),
                updatedAt = updatedAt?.toInstant()?.toKotlinInstant()?.toLocalDateTime(TimeZone.currentSystemDefault())
            )
        }
    }

    fun fromResponse(response: UserReminderResponse?): UserReminder? {
        // Unlike the nested form, missing attributes give an inactive reminder with null schedule
        // fields, while relationships and the reminder id are read without null checks.
        return response?.data?.run {
            UserReminder(
                id = id!!,
                active = attributes?.active ?: false,
                cadence = attributes?.cadence?.let { Cadence.fromValue(it) },
                day = attributes?.day,
                dayNumber = attributes?.dayNumber,
                time = attributes?.time?.toInstant()?.toKotlinInstant()?.toLocalDateTime(TimeZone.currentSystemDefault()),
                reminderId = relationships.reminder.data.id
            )
        }
    }
}
