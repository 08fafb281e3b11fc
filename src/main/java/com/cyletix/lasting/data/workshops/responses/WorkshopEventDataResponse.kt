package com.cyletix.lasting.data.workshops.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import kotlinx.datetime.Instant
import xk.b_2

data class WorkshopEventDataResponse(
    val attributes: WorkshopAttributesResponse,
    val relationships: WorkshopRelationshipsResponse
): BaseDataResponse() {

    /**
     * Schedule, cancellation and link fields default to null; timestamps, refund flag and prices
     * have no default and must be supplied.
     */
    data class WorkshopAttributesResponse(
        @b_2("workshop-id")
        val workshopId: Long,
        @b_2("start-time")
        val startTime: Instant? = null,
        @b_2("end-time")
        val endTime: Instant? = null,
        @b_2("canceled-at")
        val canceledAt: Instant? = null,
        @b_2("live-link")
        val liveLink: String? = null,
        @b_2("recording-link")
        val recordingLink: String? = null,
        @b_2("created-at")
        val createdAt: Instant,
        @b_2("updated-at")
        val updatedAt: Instant,
        val refunded: Boolean,
        @b_2("full-price-amount")
        val fullPriceAmount: Long,
        @b_2("reduced-price-amount")
        val reducedPriceAmount: Long
    )

    data class WorkshopRelationshipsResponse(
        @b_2("workshop-hosts")
        val workshopHosts: WorkshopHostsData
    ) {
        /**
         * An absent host list becomes empty, not null.
         */
        class WorkshopHostsData(
            val data: List<WorkshopHostData> = emptyList()
        ) {
            /**
             * Declares no fields; each host carries only what BaseDataResponse declares.
             */
            class WorkshopHostData : BaseDataResponse()
        }
    }
}
