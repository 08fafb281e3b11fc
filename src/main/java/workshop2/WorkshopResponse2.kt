/*
 * Carries one workshop record and its included records as a serializable response.
 */
package workshop2

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is absent.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopResponse")
data class WorkshopResponse2(
    val data: WorkshopDataResponse2,
    val included: List<WorkshopIncludedResponse2>,
) : SerializableResponse()
