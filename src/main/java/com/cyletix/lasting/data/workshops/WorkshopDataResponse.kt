/*
 * Maps a workshop resource parsed with Gson, whose hyphenated JSON keys are bound to fields by
 * @SerializedName. The payload splits into scalar attributes and four relationships, each of which
 * wraps a list of bare resource references.
 */
package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.google.gson.annotations.SerializedName

data class WorkshopDataResponse(
    val attributes: WorkshopAttributesResponse,
    val relationships: WorkshopRelationshipsResponse,
) : BaseDataResponse() {

    /**
     * Only previewText and attendeeLimit are nullable, so these two keys may be absent or null in
     * the payload.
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
     * Each relationship key maps to a wrapper object whose data list holds the linked references.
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
    ) {
        /**
         * Its only parameter has a default, so Kotlin emits a no-argument constructor, and a
         * missing data key yields an empty list rather than null.
         */
        data class WorkshopReviewsData(
            val data: List<WorkshopReviewInfo> = emptyList(),
        ) {
            /**
             * Declares no fields, so each entry carries only what BaseDataResponse defines.
             */
            class WorkshopReviewInfo : BaseDataResponse()
        }

        /**
         * Same shape as the reviews wrapper, for hosts.
         */
        data class WorkshopHostsData(
            val data: List<WorkshopHostInfo> = emptyList(),
        ) {
            class WorkshopHostInfo : BaseDataResponse()
        }

        /**
         * Same shape again, for events.
         */
        data class WorkshopEventsData(
            val data: List<WorkshopEventInfo> = emptyList(),
        ) {
            class WorkshopEventInfo : BaseDataResponse()
        }

        /**
         * Filled from the "workshop-workshop-categories" key.
         */
        data class WorkshopCategoriesData(
            val data: List<WorkshopCategoryInfo> = emptyList(),
        ) {
            class WorkshopCategoryInfo : BaseDataResponse()
        }
    }
}
