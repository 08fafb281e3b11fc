package com.garvovel.core.domain.usecase.workshop.responses

import base.BaseResponse2
import datetime.LocalTimeValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.DateTimeSerializers

/**
 * Both attributes and relationships have no default, so a payload missing either one fails to
 * decode.
 */
@Serializable
data class WorkshopEventDataResponse(
    val attributes: WorkshopAttributesResponse,
    val relationships: WorkshopRelationshipsResponse,
) : BaseResponse2() {

    /**
     * Properties with a default may be absent and decode to null; the others must be present or
     * decoding throws.
     */
    @Serializable
    data class WorkshopAttributesResponse(
        @SerialName("workshop-id") val workshopId: Long,
        @SerialName("start-time") @Serializable(with = DateTimeSerializers::class) val startTime: LocalTimeValue? = null,
        @SerialName("end-time") @Serializable(with = DateTimeSerializers::class) val endTime: LocalTimeValue? = null,
        @SerialName("canceled-at") @Serializable(with = DateTimeSerializers::class) val canceledAt: LocalTimeValue? = null,
        @SerialName("live-link") val liveLink: String? = null,
        @SerialName("recording-link") val recordingLink: String? = null,
        @SerialName("created-at") @Serializable(with = DateTimeSerializers::class) val createdAt: LocalTimeValue,
        @SerialName("updated-at") @Serializable(with = DateTimeSerializers::class) val updatedAt: LocalTimeValue,
        val refunded: Boolean,
        @SerialName("full-price-amount") val fullPriceAmount: Long,
        @SerialName("reduced-price-amount") val reducedPriceAmount: Long,
    )

    @Serializable
    data class WorkshopRelationshipsResponse(
        @SerialName("workshop-hosts") val workshopHosts: WorkshopHostsData,
    ) {

        /**
         * An absent "data" key decodes to an empty list, so callers never see null here.
         */
        @Serializable
        class WorkshopHostsData(
            val data: List<WorkshopHostData> = emptyList(),
        ) {

            @Serializable
            class WorkshopHostData : BaseResponse2(0L, null)
        }
    }
}
