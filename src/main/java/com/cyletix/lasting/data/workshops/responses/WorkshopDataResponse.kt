package com.cyletix.lasting.data.workshops.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import xk.b_2

data class WorkshopDataResponse(
    val attributes: WorkshopAttributesResponse,
    val relationships: WorkshopRelationshipsResponse
) : BaseDataResponse() {
    /**
     * previewText defaults to null, but attendeeLimit, though also nullable, has no default, so
     * every constructor call must pass it explicitly.
     */
    data class WorkshopAttributesResponse(
        @b_2("hero-image-url")
        val heroImageUrl: String,
        @b_2("thumbnail-image-url")
        val thumbnailImageUrl: String,
        @b_2("title")
        val title: String,
        @b_2("duration")
        val duration: String,
        @b_2("description")
        val description: String,
        @b_2("preview-text")
        val previewText: String? = null,
        @b_2("attendee-limit")
        val attendeeLimit: Int?,
        @b_2("stripe-product-id")
        val stripeProductId: String,
        @b_2("stripe-full-price-id")
        val stripeFullPriceId: String,
        @b_2("stripe-reduced-price-id")
        val stripeReducedPriceId: String,
        @b_2("status")
        val status: String,
    )

    /**
     * All five relationship wrappers are non-null and have no defaults, so each one must be
     * supplied when this is built.
     */
    data class WorkshopRelationshipsResponse(
        @b_2("workshop-reviews")
        val workshopReviews: WorkshopReviewsData,
        @b_2("workshop-hosts")
        val workshopHosts: WorkshopHostsData,
        @b_2("workshop-events")
        val workshopEvents: WorkshopEventsData,
        @b_2("workshop-workshop-categories")
        val workshopCategories: WorkshopCategoriesData,
        @b_2("topic-records")
        val topicRecords: WorkshopTopicData
    ) {
        /**
         * Each relationship wrapper holds only a data list that defaults to empty, so a wrapper
         * built without a list has no entries rather than null.
         */
        data class WorkshopReviewsData(
            val data: List<WorkshopReviewInfo> = emptyList(),
        ) {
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
