package app.note

import app.domain.response.BaseResponse2
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garvovel.core.domain.usecase.note.responses.NoteDataResponse")
data class NoteDataResponse(
    @SerialName("attributes")
    val attributes: NoteAttributesResponse
) : BaseResponse2() {

    /**
     * Missing text decodes as empty and missing partner-read-at as null, while every other field
     * must be present or decoding fails. Both timestamps are decoded with InstantIso8601Serializer.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.note.responses.NoteDataResponse.NoteAttributesResponse")
    data class NoteAttributesResponse(
        @SerialName("user-id") val userId: Long,
        @SerialName("text") val text: String = "",
        @SerialName("partner-read-at")
        @Serializable(with = InstantIso8601Serializer::class)
        val partnerReadAt: Instant? = null,
        @SerialName("notable-type") val noteType: String,
        @SerialName("notable-id") val notableId: Long,
        @SerialName("created-at")
        @Serializable(with = InstantIso8601Serializer::class)
        val createdAt: Instant,
        @SerialName("series-id") val seriesId: Long,
        @SerialName("session-id") val sessionId: Long
    )
}
