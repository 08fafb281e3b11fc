/*
 * Fetches reminders from the reminders endpoint through the given HTTP client and maps each
 * response entry, with its optional user reminder, into domain models. Timestamps become local
 * date-times in the device's current default time zone at mapping time.
 */
package app.reminder.remote

import app.enums.Cadence
import network.executeRequest
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.UserReminder
import com.garvovel.core.domain.usecase.reminder.responses.ReminderListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Implementation of [ReminderDataSource] using Ktor
 * Fetches reminder data from the API
 * Maps response models to domain models
 */
class ReminderRemoteDataSourceImpl(
    private val api: HttpClient
) : ReminderDataSource {

    /**
     * Returns an empty list when the request result or its reminder list is null, so callers never
     * receive null.
     */
    override suspend fun fetchReminders(): List<Reminder> {
        val response = api.executeRequest { client ->
            client.get("reminders").body<ReminderListResponse>()
        }

        // Map response DTOs to domain model
        return (response?.reminders?.map { reminderData ->
            val attr = reminderData.attributes

            // Each entry must have an id, or the null id throws and the whole fetch fails. A
            // missing default cadence falls back to DAILY, while a missing user-reminder cadence
            // stays null.
            Reminder(
                id = reminderData.id!!,
                title = attr.title,
                text = attr.text,
                description = attr.description,
                defaultTime = attr.defaultTime.toLocalDateTime(TimeZone.currentSystemDefault()),
                category = attr.category,
                position = attr.position,
                defaultDay = attr.defaultDay,
                userReminder = attr.userReminder?.let {
                    // The nested user reminder also needs an id; a null time, createdAt or
                    // updatedAt stays null instead of being converted.
                    UserReminder(
                        id = it.id!!,
                        reminderId = it.reminderId,
                        userId = it.userId,
                        time = it.time?.let { time -> time.toLocalDateTime(TimeZone.currentSystemDefault()) },
                        cadence = it.cadence?.let { cadence ->
                            Cadence.fromValue(cadence)
                        },
                        day = it.day,
                        dayNumber = it.dayNumber,
                        active = it.active,
                        createdAt = it.createdAt?.let { time -> time.toLocalDateTime(TimeZone.currentSystemDefault()) },
                        updatedAt = it.updatedAt?.let { time -> time.toLocalDateTime(TimeZone.currentSystemDefault()) }
                    )
                },
                defaultDayNumber = attr.defaultDayNumber,
                defaultCadence = attr.defaultCadence?.let { cadence ->
                    Cadence.fromValue(cadence)
                } ?: Cadence.DAILY
            )
        } ?: emptyList())
    }

}
