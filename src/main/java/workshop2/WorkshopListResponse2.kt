/*
 * Carries workshop records together with their included related records as one serializable
 * response.
 */
package workshop2

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either list left out of the input decodes as empty.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopListResponse")
data class WorkshopListResponse2(
    val data: List<WorkshopDataResponse2> = emptyList(),
    val included: List<WorkshopIncludedResponse2> = emptyList(),
) : SerializableResponse()
