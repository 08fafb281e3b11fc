package com.cyletix.lasting.data.workshops.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import kotlinx.datetime.Instant
import xk.b_2

/**
 * One entry of the included list. It has no field of its own for telling kinds apart, so
 * relationships may be absent and attributes carries the fields for every kind.
 */
data class WorkshopIncludedResponse(
    val attributes: IncludedAttributesResponse,
    val relationships: WorkshopEventDataResponse.WorkshopRelationshipsResponse?
): BaseDataResponse() {

    /**
     * Fields for people, workshops, purchases, categories and topics share this class, so nearly
     * all are nullable. Only acceptingNewClients and refunded are non-null. Several names differ
     * from their keys: location reads "reviewer-location" and topicPosition reads "position".
     */
    data class IncludedAttributesResponse(
        @b_2("hero-image-url")
        val heroImageUrl: String?,
        @b_2("thumbnail-image-url")
        val thumbnailImageUrl: String?,
        @b_2("title")
        val title: String?,

        @b_2("first-name")
        val firstName: String?,
        @b_2("last-name")
        val lastName: String?,

        @b_2("bio")
        val bio: String?,
        @b_2("accepting-new-clients")
        val acceptingNewClients: Boolean,

        @b_2("name")
        val name: String?,
        @b_2("description")
        val description: String?,
        @b_2("reviewer-location")
        val location: String?,

        @b_2("workshop-id")
        val workshopId: Long?,
        @b_2("start-time")
        val startTime: Instant?,
        @b_2("end-time")
        val endTime: Instant?,
        @b_2("canceled-at")
        val canceledAt: Instant?,
        @b_2("live-link")
        val liveLink: String?,
        @b_2("recording-link")
        val recordingLink: String?,
        @b_2("purchaser")
        val purchaser: String?,
        @b_2("created-at")
        val createdAt: Instant?,
        @b_2("updated-at")
        val updatedAt: Instant?,

        val refunded: Boolean,

        //payment information
        @b_2("full-price-amount")
        val fullPriceAmount: Long?,
        @b_2("reduced-price-amount")
        val reducedPriceAmount: Long?,

        @b_2("workshop-category-id")
        val categoryId: Long?,
        @b_2("workshop-category-title")
        val categoryTitle: String?,
        @b_2("workshop-category-position")
        val categoryPosition: Int?,
        @b_2("workshop-position")
        val workshopPosition: Int?,

        @b_2("topic-id")
        val topicId: Long?,
        @b_2("topicable-type")
        val topicalType: String?,
        @b_2("topicable-id")
        val topicableId: Long?,
        @b_2("position")
        val topicPosition: Int?
    )
}
