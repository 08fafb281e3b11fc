/*
 * Gson model for one entry of a response's "included" list, pairing an attributes object with
 * optional relationships; the list and single workshop responses both hold lists of it. One
 * attributes class covers every kind of included record, so most fields are nullable and any given
 * entry fills only some. Gson fills these fields by reflection, so a missing key leaves a nullable
 * field null and a Boolean field false.
 */
package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Relationships reuse the nested type from WorkshopEventDataResponse and are null when the entry
 * has no relationships key.
 */
data class WorkshopIncludedResponse(
        val attributes: IncludedAttributesResponse,
        val relationships: WorkshopEventDataResponse.WorkshopRelationshipsResponse?
) : BaseDataResponse() {

    /**
     * The annotations map hyphenated JSON keys to camelCase; a few names differ
     * ("reviewer-location" becomes location), and refunded has no annotation, so its key is
     * "refunded".
     */
    data class IncludedAttributesResponse(
            @SerializedName("hero-image-url") val heroImageUrl: String?,
            @SerializedName("thumbnail-image-url") val thumbnailImageUrl: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("first-name") val firstName: String?,
            @SerializedName("last-name") val lastName: String?,
            @SerializedName("bio") val bio: String?,
            @SerializedName("accepting-new-clients") val acceptingNewClients: Boolean,
            @SerializedName("name") val name: String?,
            @SerializedName("description") val description: String?,
            @SerializedName("reviewer-location") val location: String?,
            @SerializedName("workshop-id") val workshopId: Long?,
            @SerializedName("start-time") val startTime: Date?,
            @SerializedName("end-time") val endTime: Date?,
            @SerializedName("canceled-at") val canceledAt: Date?,
            @SerializedName("live-link") val liveLink: String?,
            @SerializedName("recording-link") val recordingLink: String?,
            @SerializedName("created-at") val createdAt: Date?,
            @SerializedName("updated-at") val updatedAt: Date?,
            val refunded: Boolean,
            @SerializedName("full-price-amount") val fullPriceAmount: Long?,
            @SerializedName("reduced-price-amount") val reducedPriceAmount: Long?,
            @SerializedName("workshop-category-id") val categoryId: Long?,
            @SerializedName("workshop-category-title") val categoryTitle: String?,
            @SerializedName("workshop-category-position") val categoryPosition: Int?,
            @SerializedName("workshop-position") val workshopPosition: Int?
    )
}
