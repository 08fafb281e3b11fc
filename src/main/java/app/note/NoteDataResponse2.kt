package app.note

import core.BaseResponse2
import gy.f_2
import iy.g_2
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
     * must be present or decoding fails. Both timestamps are decoded with g_2.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.note.responses.NoteDataResponse.NoteAttributesResponse")
    data class NoteAttributesResponse(
        @SerialName("user-id") val userId: Long,
        @SerialName("text") val text: String = "",
        @SerialName("partner-read-at")
        @Serializable(with = g_2::class)
        val partnerReadAt: f_2? = null,
        @SerialName("notable-type") val noteType: String,
        @SerialName("notable-id") val notableId: Long,
        @SerialName("created-at")
        @Serializable(with = g_2::class)
        val createdAt: f_2,
        @SerialName("series-id") val seriesId: Long,
        @SerialName("session-id") val sessionId: Long
    )
}
