/*
 * Serializable model of one included record, holding a flat attribute set and optional
 * relationships and extending BaseResponse2. Each class carries a fixed @SerialName, so the wire
 * name stays the same if the Kotlin class is renamed or moved. Hyphenated JSON keys map to
 * camel-case properties, and timestamps decode from ISO 8601 text into Instant values.
 */
package workshop2

import app.domain.response.BaseResponse2
import com.garvovel.core.domain.usecase.workshop.responses.WorkshopEventDataResponse
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name, not the Kotlin name, is what kotlinx.serialization writes and expects as
 * the type name, for example as the class discriminator when this is handled polymorphically
 * through BaseResponse2. A null relationships value stands for no relationships at all.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopIncludedResponse")
data class WorkshopIncludedResponse2(
    val attributes: IncludedAttributesResponse,
    val relationships: WorkshopEventDataResponse.WorkshopRelationshipsResponse?,
) : BaseResponse2() {


    /**
     * One attribute shape covers workshop, category, topic and person fields, so any given record
     * fills only some of them. The plain key "position" maps to topicPosition, separate from
     * workshop-position and workshop-category-position. Only acceptingNewClients and refunded have
     * defaults (false) and may be left out. Under default decoder settings, every other key must
     * be present, even when its value is null.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopIncludedResponse.IncludedAttributesResponse")
    data class IncludedAttributesResponse(
        @SerialName("hero-image-url")
        val heroImageUrl: String?,
        @SerialName("thumbnail-image-url")
        val thumbnailImageUrl: String?,
        @SerialName("created-at")
        @Serializable(with = InstantIso8601Serializer::class)
        val createdAt: Instant?,
        @SerialName("updated-at")
        @Serializable(with = InstantIso8601Serializer::class)
        val updatedAt: Instant?,
        val title: String?,
        @SerialName("first-name")
        val firstName: String?,
        @SerialName("last-name")
        val lastName: String?,
        val bio: String?,
        @SerialName("accepting-new-clients")
        val acceptingNewClients: Boolean = false,
        val name: String?,
        val description: String?,
        @SerialName("reviewer-location")
        val location: String?,
        @SerialName("workshop-id")
        val workshopId: Long?,
        @SerialName("start-time")
        @Serializable(with = InstantIso8601Serializer::class)
        val startTime: Instant?,
        @SerialName("end-time")
        @Serializable(with = InstantIso8601Serializer::class)
        val endTime: Instant?,
        @SerialName("canceled-at")
        @Serializable(with = InstantIso8601Serializer::class)
        val canceledAt: Instant?,
        @SerialName("live-link")
        val liveLink: String?,
        @SerialName("recording-link")
        val recordingLink: String?,
        val purchaser: String?,
        val refunded: Boolean = false,
        @SerialName("full-price-amount")
        val fullPriceAmount: Long?,
        @SerialName("reduced-price-amount")
        val reducedPriceAmount: Long?,
        @SerialName("workshop-category-id")
        val categoryId: Long?,
        @SerialName("workshop-category-title")
        val categoryTitle: String?,
        @SerialName("workshop-category-position")
        val categoryPosition: Int?,
        @SerialName("workshop-position")
        val workshopPosition: Int?,
        @SerialName("topic-id")
        val topicId: Long?,
        @SerialName("topicable-type")
        val topicableType: String?,
        @SerialName("topicable-id")
        val topicableId: Long?,
        @SerialName("position")
        val topicPosition: Int?,
    )
}
