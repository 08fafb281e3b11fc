/*
 * Carries workshop event records as one serializable response.
 */
package workshop2

import app.domain.response.SerializableResponse
import com.garvovel.core.domain.usecase.workshop.responses.WorkshopEventDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name replaces the class name as the encoded type name, and a missing data field
 * decodes as an empty list.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopEventsListResponse")
data class WorkshopEventsListResponse2(
    val data: List<WorkshopEventDataResponse> = emptyList(),
) : SerializableResponse()
