/*
 * Describes one workshop event as received in JSON. SerializedName maps the hyphenated keys onto
 * the attribute fields. The relationships block carries only the linked host entries. Each host
 * entry is a plain BaseDataResponse.
 */
package com.cyletix.lasting.data.workshops.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import kotlinx.datetime.Instant
import com.google.gson.annotations.SerializedName

data class WorkshopEventDataResponse(
    val attributes: WorkshopAttributesResponse,
    val relationships: WorkshopRelationshipsResponse
): BaseDataResponse() {

    /**
     * Optional times and links default to null. The workshop id, creation and update times, refund
     * flag and both price amounts have no default and are non-null.
     */
    data class WorkshopAttributesResponse(
        @SerializedName("workshop-id")
        val workshopId: Long,
        @SerializedName("start-time")
        val startTime: Instant? = null,
        @SerializedName("end-time")
        val endTime: Instant? = null,
        @SerializedName("canceled-at")
        val canceledAt: Instant? = null,
        @SerializedName("live-link")
        val liveLink: String? = null,
        @SerializedName("recording-link")
        val recordingLink: String? = null,
        @SerializedName("created-at")
        val createdAt: Instant,
        @SerializedName("updated-at")
        val updatedAt: Instant,
        val refunded: Boolean,
        @SerializedName("full-price-amount")
        val fullPriceAmount: Long,
        @SerializedName("reduced-price-amount")
        val reducedPriceAmount: Long
    )

    data class WorkshopRelationshipsResponse(
        @SerializedName("workshop-hosts")
        val workshopHosts: WorkshopHostsData
    ) {
        /**
         * Host entries sit in a data list that defaults to empty, and each entry adds no fields of
         * its own.
         */
        class WorkshopHostsData(
            val data: List<WorkshopHostData> = emptyList()
        ) {
            class WorkshopHostData : BaseDataResponse()
        }
    }
}
