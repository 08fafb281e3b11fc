/*
 * Describes a workshop event payload for kotlinx.serialization as attributes plus relationships,
 * mapping hyphenated JSON keys through SerialName and reading timestamps as ISO-8601 instants.
 */
package com.garvovel.core.domain.usecase.workshop.responses

import app.domain.response.BaseResponse2
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.serializers.InstantIso8601Serializer

@Serializable
data class WorkshopEventDataResponse(
    val attributes: WorkshopAttributesResponse,
    val relationships: WorkshopRelationshipsResponse,
) : BaseResponse2() {

    /**
     * Start, end and cancel times may be absent and then stay null, but created-at and updated-at
     * have no default, so input missing either one fails to decode.
     */
    @Serializable
    data class WorkshopAttributesResponse(
        @SerialName("workshop-id") val workshopId: Long,
        @SerialName("start-time") @Serializable(with = InstantIso8601Serializer::class) val startTime: Instant? = null,
        @SerialName("end-time") @Serializable(with = InstantIso8601Serializer::class) val endTime: Instant? = null,
        @SerialName("canceled-at") @Serializable(with = InstantIso8601Serializer::class) val canceledAt: Instant? = null,
        @SerialName("live-link") val liveLink: String? = null,
        @SerialName("recording-link") val recordingLink: String? = null,
        @SerialName("created-at") @Serializable(with = InstantIso8601Serializer::class) val createdAt: Instant,
        @SerialName("updated-at") @Serializable(with = InstantIso8601Serializer::class) val updatedAt: Instant,
        val refunded: Boolean,
        @SerialName("full-price-amount") val fullPriceAmount: Long,
        @SerialName("reduced-price-amount") val reducedPriceAmount: Long,
    )

    /**
     * The workshop-hosts key has no default, so it must be present even when it holds no hosts.
     */
    @Serializable
    data class WorkshopRelationshipsResponse(
        @SerialName("workshop-hosts") val workshopHosts: WorkshopHostsData,
    ) {

        /**
         * A missing data key yields an empty host list rather than a decoding error.
         */
        @Serializable
        class WorkshopHostsData(
            val data: List<WorkshopHostData> = emptyList(),
        ) {

            /**
             * Host entries declare no fields of their own and pass 0L and null to the
             * BaseResponse2 constructor.
             */
            @Serializable
            class WorkshopHostData : BaseResponse2(0L, null)
        }
    }
}
