/*
 * Maps one workshop resource from JSON, through Gson, into typed fields: attributes hold display,
 * capacity and pricing values, and relationships hold lists of linked records. Gson matches the
 * hyphenated JSON keys through @SerializedName and the remaining keys by property name. Each
 * linked record reuses BaseDataResponse, so it carries only what that base class declares.
 */
package com.cyletix.lasting.data.workshops.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName

/**
 * attributes and relationships have no annotation, so they bind to JSON keys spelled exactly as
 * these property names.
 */
data class WorkshopDataResponse(
    val attributes: WorkshopAttributesResponse,
    val relationships: WorkshopRelationshipsResponse
) : BaseDataResponse() {
    /**
     * Only previewText and attendeeLimit are nullable types; every other field here is declared
     * non-null.
     */
    data class WorkshopAttributesResponse(
        @SerializedName("hero-image-url")
        val heroImageUrl: String,
        @SerializedName("thumbnail-image-url")
        val thumbnailImageUrl: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("duration")
        val duration: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("preview-text")
        val previewText: String? = null,
        @SerializedName("attendee-limit")
        val attendeeLimit: Int?,
        @SerializedName("stripe-product-id")
        val stripeProductId: String,
        @SerializedName("stripe-full-price-id")
        val stripeFullPriceId: String,
        @SerializedName("stripe-reduced-price-id")
        val stripeReducedPriceId: String,
        @SerializedName("status")
        val status: String,
    )

    /**
     * Each relationship key wraps its records in a data array, so each key gets its own holder
     * class rather than a bare list.
     */
    data class WorkshopRelationshipsResponse(
        @SerializedName("workshop-reviews")
        val workshopReviews: WorkshopReviewsData,
        @SerializedName("workshop-hosts")
        val workshopHosts: WorkshopHostsData,
        @SerializedName("workshop-events")
        val workshopEvents: WorkshopEventsData,
        @SerializedName("workshop-workshop-categories")
        val workshopCategories: WorkshopCategoriesData,
        @SerializedName("topic-records")
        val topicRecords: WorkshopTopicData
    ) {
        /**
         * The default makes data an empty list when this holder is built in Kotlin without
         * arguments; the four holders below repeat this pattern.
         */
        data class WorkshopReviewsData(
            val data: List<WorkshopReviewInfo> = emptyList(),
        ) {
            /**
             * Adds no members of its own, so a review entry holds only the fields of
             * BaseDataResponse; the other Info classes follow the same pattern.
             */
            class WorkshopReviewInfo: BaseDataResponse()
        }

        data class WorkshopHostsData(
            val data: List<WorkshopHostInfo> = emptyList(),
        ) {
            class WorkshopHostInfo: BaseDataResponse()
        }

        data class WorkshopEventsData(
            val data: List<WorkshopEventInfo> = emptyList(),
        ) {
            class WorkshopEventInfo: BaseDataResponse()
        }

        data class WorkshopCategoriesData(
            val data: List<WorkshopCategoryInfo> = emptyList(),
        ) {
            class WorkshopCategoryInfo: BaseDataResponse()
        }

        data class WorkshopTopicData(
            val data: List<WorkshopTopicRecordInfo> = emptyList(),
        ) {
            class WorkshopTopicRecordInfo: BaseDataResponse()
        }
    }
}
