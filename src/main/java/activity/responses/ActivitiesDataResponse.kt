/*
 * Describes one activity item for kotlinx.serialization: an optional attributes object whose
 * hyphenated JSON keys map to Kotlin properties, with the three timestamps decoded into Instant
 * values by DateSerializer.
 */
package activity.responses

import date.serialization.DateSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.domain.response.BaseResponse2

@Serializable
@SerialName("com.garvovel.core.domain.usecase.activity.responses.ActivitiesDataResponse")
data class ActivitiesDataResponse(
    val attributes: ActivityAttributesResponse?
) : BaseResponse2() {

    /**
     * Every field has a default, so missing keys still decode: absent ids, description and
     * timestamps become null, while an absent link or "type" becomes an empty string.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.activity.responses.ActivitiesDataResponse.ActivityAttributesResponse")
    data class ActivityAttributesResponse(
        @SerialName("session-id") val sessionId: Long? = null,
        @SerialName("series-id") val seriesId: Long? = null,
        val description: String? = null,
        @SerialName("read-at") @Serializable(DateSerializer::class) val readAt: Instant? = null,
        @SerialName("created-at") @Serializable(DateSerializer::class) val createdAt: Instant? = null,
        @SerialName("updated-at") @Serializable(DateSerializer::class) val updatedAt: Instant? = null,
        val link: String? = "",
        @SerialName("type")  val activityType: String = ""
    )
}
