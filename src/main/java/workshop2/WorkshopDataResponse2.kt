/*
 * Models one workshop for kotlinx.serialization as a root object holding two blocks: attributes
 * with scalar fields, and relationships with optional link lists. Hyphenated JSON keys map to
 * camelCase properties through @SerialName. Each class has a fully qualified serial name, which
 * the library uses as its descriptor name and, in polymorphic use, as the type discriminator.
 * Relationship entries are empty subclasses of BaseResponse2, so their content comes from that
 * base class.
 */
package workshop2

import app.domain.response.BaseResponse2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither block has a default, so a payload missing "attributes" or "relationships" fails to
 * decode.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse")
data class WorkshopDataResponse2(
    val attributes: WorkshopAttributes,
    val relationships: WorkshopRelationships,
) : BaseResponse2() {

    /**
     * Prints the same two properties as a generated toString, but under the name
     * WorkshopDataResponse instead of the Kotlin class name.
     */
    override fun toString(): String {
        return "WorkshopDataResponse(attributes=$attributes, relationships=$relationships)"
    }

    /**
     * Only previewText has a default, so only its key may be absent. attendeeLimit is nullable
     * with no default, so under default Json settings its key must still appear, even with a null
     * value.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse.WorkshopAttributesResponse")
    data class WorkshopAttributes(
        @SerialName("hero-image-url")
        val heroImageUrl: String,

        @SerialName("thumbnail-image-url")
        val thumbnailImageUrl: String,

        @SerialName("title")
        val title: String,

        @SerialName("duration")
        val duration: String,

        @SerialName("description")
        val description: String,

        @SerialName("preview-text")
        val previewText: String? = null,

        @SerialName("attendee-limit")
        val attendeeLimit: Int?,

        @SerialName("stripe-product-id")
        val stripeProductId: String,

        @SerialName("stripe-full-price-id")
        val stripeFullPriceId: String,

        @SerialName("stripe-reduced-price-id")
        val stripeReducedPriceId: String,

        @SerialName("status")
        val status: String,
    ) {
        /**
         * Any property added to the constructor must also be added here, or it will not show in
         * the output.
         */
        override fun toString(): String {
            return "WorkshopAttributesResponse(heroImageUrl=$heroImageUrl, thumbnailImageUrl=$thumbnailImageUrl, " +
                    "title=$title, duration=$duration, description=$description, " +
                    "previewText=$previewText, attendeeLimit=$attendeeLimit, " +
                    "stripeProductId=$stripeProductId, stripeFullPriceId=$stripeFullPriceId, " +
                    "stripeReducedPriceId=$stripeReducedPriceId, status=$status)"
        }
    }

    /**
     * All five relationships are nullable with no default, so under default Json settings every
     * key must appear, holding either null or an object.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse.WorkshopRelationshipsResponse")
    data class WorkshopRelationships(
        @SerialName("workshop-reviews")
        val workshopReviews: WorkshopReviewsData?,

        @SerialName("workshop-hosts")
        val workshopHosts: WorkshopHostsData?,

        @SerialName("workshop-events")
        val workshopEvents: WorkshopEventsData?,

        @SerialName("workshop-workshop-categories")
        val workshopCategories: WorkshopCategoriesData?,

        @SerialName("topic-records")
        val topicRecords: WorkshopTopicData?,
    ) {
        /**
         * Nested wrappers print through their generated toString, so an empty relationship shows
         * as data=[].
         */
        override fun toString(): String {
            return "WorkshopRelationshipsResponse(workshopReviews=$workshopReviews, workshopHosts=$workshopHosts, " +
                    "workshopEvents=$workshopEvents, workshopCategories=$workshopCategories, " +
                    "topicRecords=$topicRecords)"
        }

        /**
         * Each wrapper keeps its entries under a "data" key, which decodes to an empty list when
         * absent. A present key must hold a list, not null.
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopReviewsData")
        data class WorkshopReviewsData(
            val data: List<WorkshopReviewInfo> = emptyList(),
        ) {
            /**
             * Declares no properties, so decoding and printing an entry depend entirely on
             * BaseResponse2.
             */
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopReviewsData.WorkshopReviewInfo")
            class WorkshopReviewInfo : BaseResponse2()
        }

        /**
         * Same shape as WorkshopReviewsData, read from "workshop-hosts".
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopHostsData")
        data class WorkshopHostsData(
            val data: List<WorkshopHostInfo> = emptyList(),
        ) {
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopHostsData.WorkshopHostInfo")
            class WorkshopHostInfo : BaseResponse2()
        }

        /**
         * Same shape, read from "workshop-events".
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopEventsData")
        data class WorkshopEventsData(
            val data: List<WorkshopEventInfo> = emptyList(),
        ) {
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopEventsData.WorkshopEventInfo")
            class WorkshopEventInfo : BaseResponse2()
        }

        /**
         * Same shape, read from "workshop-workshop-categories".
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopCategoriesData")
        data class WorkshopCategoriesData(
            val data: List<WorkshopCategoryInfo> = emptyList(),
        ) {
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopCategoriesData.WorkshopCategoryInfo")
            class WorkshopCategoryInfo : BaseResponse2()
        }

        /**
         * Same shape, read from "topic-records". Its element type is WorkshopTopicRecordInfo.
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopTopicData")
        data class WorkshopTopicData(
            val data: List<WorkshopTopicRecordInfo> = emptyList(),
        ) {
            /**
             * The entry classes are plain classes, so wrapper equality compares entries using
             * whatever equals BaseResponse2 provides.
             */
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.workshop.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopTopicData.WorkshopTopicRecordInfo")
            class WorkshopTopicRecordInfo : BaseResponse2()
        }
    }
}
