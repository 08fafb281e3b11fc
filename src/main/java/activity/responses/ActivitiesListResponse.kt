/*
 * Wraps a JSON array under the "data" key and decodes each element as an ActivitiesDataResponse.
 */
package activity.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.domain.response.SerializableResponse

@Serializable
@SerialName("com.garvovel.core.domain.usecase.activity.responses.ActivitiesListResponse")
data class ActivitiesListResponse(
    val data: List<ActivitiesDataResponse>
) : SerializableResponse()
