package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Represents a workshop event object from the API.
 */
data class WorkshopEventDataResponse(
    /**
     * The attributes of this workshop event.
     */
    val attributes: WorkshopAttributesResponse?,

    /**
     * The relationships of this workshop event, holding its workshop hosts.
     */
    val relationships: WorkshopRelationshipsResponse,
) : BaseDataResponse() {

    /**
     * Gson builds this class without calling its constructor, because not every parameter has a
     * default. A missing key therefore leaves null, zero or false, not the declared default.
     */
    data class WorkshopAttributesResponse(
        /**
         * The ID of the workshop this event corresponds to.
         */
        @SerializedName("workshop-id")
        val workshopId: Long,

        /**
         * The start time of the workshop event, if any.
         */
        @SerializedName("start-time")
        val startTime: Date? = null,

        /**
         * The end time of the workshop event, if any.
         */
        @SerializedName("end-time")
        val endTime: Date? = null,

        /**
         * The date that the workshop event was canceled, or null if it wasn't.
         */
        @SerializedName("canceled-at")
        val canceledAt: Date? = null,

        /**
         * The live link of this workshop event, if any.
         */
        @SerializedName("live-link")
        val liveLink: String? = null,

        /**
         * The link of the recording of this event, if any.
         */
        @SerializedName("recording-link")
        val recordingLink: String? = null,

        /**
         * The date that this workshop event was created.
         */
        @SerializedName("created-at")
        val createdAt: Date,

        /**
         * The date that this workshop event was updated.
         */
        @SerializedName("updated-at")
        val updatedAt: Date,

        /**
         * If the workshop event was refunded or not.
         */
        val refunded: Boolean,

        /**
         * The full price amount of this workshop event.
         */
        @SerializedName("full-price-amount")
        val fullPriceAmount: Long,

        /**
         * The reduced price amount of this workshop event.
         */
        @SerializedName("reduced-price-amount")
        val reducedPriceAmount: Long,
    )

    data class WorkshopRelationshipsResponse(
        @SerializedName("workshop-hosts")
        val workshopHosts: WorkshopHostsData,
    ) {

        /**
         * Every parameter has a default, so Kotlin generates a no-arg constructor. A missing
         * "data" key then yields an empty list.
         */
        class WorkshopHostsData(
            val data: List<WorkshopHostData> = listOf(),
        ) {

            /**
             * Adds no fields beyond those of BaseDataResponse.
             */
            class WorkshopHostData : BaseDataResponse()
        }
    }
}
