package com.garvovel.core.domain.usecase.reminder.responses

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import reminder.response.ReminderData

/** The answer of GET reminders: the reminders under "data". */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.reminder.responses.ReminderListResponse")
data class ReminderListResponse(
    @SerialName("data")
    val reminders: List<ReminderData>? = null
) : SerializableResponse()
