/*
 * Maps one included resource from a JSON response into Kotlin objects, using Gson's SerializedName
 * keys. WorkshopIncludedResponse pairs an attributes object with optional relationships, whose
 * type comes from WorkshopEventDataResponse, and extends BaseDataResponse.
 * IncludedAttributesResponse is one flat shape shared by every kind of included entry. Callers
 * read only the fields that apply to an entry and see null for the rest.
 */
package com.cyletix.lasting.data.workshops.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import kotlinx.datetime.Instant
import com.google.gson.annotations.SerializedName

/**
 * relationships is nullable, so entries sent without a relationships object still parse.
 * attributes is declared non-null, but Gson does not check Kotlin nullability, so a missing
 * attributes key leaves it null at runtime.
 */
data class WorkshopIncludedResponse(
    val attributes: IncludedAttributesResponse,
    val relationships: WorkshopEventDataResponse.WorkshopRelationshipsResponse?
): BaseDataResponse() {

    /**
     * Keys for several kinds of record share this class: names and bio, times and links, prices,
     * and category and topic positions. Any absent key becomes null. The two Booleans are
     * non-null, so Gson leaves them false when their key is missing. refunded has no
     * SerializedName, so it is matched by its field name.
     */
    data class IncludedAttributesResponse(
        @SerializedName("hero-image-url")
        val heroImageUrl: String?,
        @SerializedName("thumbnail-image-url")
        val thumbnailImageUrl: String?,
        @SerializedName("title")
        val title: String?,

        @SerializedName("first-name")
        val firstName: String?,
        @SerializedName("last-name")
        val lastName: String?,

        @SerializedName("bio")
        val bio: String?,
        @SerializedName("accepting-new-clients")
        val acceptingNewClients: Boolean,

        @SerializedName("name")
        val name: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("reviewer-location")
        val location: String?,

        @SerializedName("workshop-id")
        val workshopId: Long?,
        @SerializedName("start-time")
        val startTime: Instant?,
        @SerializedName("end-time")
        val endTime: Instant?,
        @SerializedName("canceled-at")
        val canceledAt: Instant?,
        @SerializedName("live-link")
        val liveLink: String?,
        @SerializedName("recording-link")
        val recordingLink: String?,
        @SerializedName("purchaser")
        val purchaser: String?,
        @SerializedName("created-at")
        val createdAt: Instant?,
        @SerializedName("updated-at")
        val updatedAt: Instant?,

        val refunded: Boolean,

        //payment information
        @SerializedName("full-price-amount")
        val fullPriceAmount: Long?,
        @SerializedName("reduced-price-amount")
        val reducedPriceAmount: Long?,

        @SerializedName("workshop-category-id")
        val categoryId: Long?,
        @SerializedName("workshop-category-title")
        val categoryTitle: String?,
        @SerializedName("workshop-category-position")
        val categoryPosition: Int?,
        @SerializedName("workshop-position")
        val workshopPosition: Int?,

        @SerializedName("topic-id")
        val topicId: Long?,
        @SerializedName("topicable-type")
        val topicalType: String?,
        @SerializedName("topicable-id")
        val topicableId: Long?,
        @SerializedName("position")
        val topicPosition: Int?
    )
}
