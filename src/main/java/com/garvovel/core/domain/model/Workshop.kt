/*
 * Holds one workshop's catalog record for serialization, with Stripe product and price
 * identifiers, optional preview text and attendee limit, and related reviews, hosts, categories
 * and topics.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import com.cyletix.lasting.state.workshop.WorkshopCategory
import kotlinx.serialization.Serializable

/**
 * Because the four lists and fullDetails have default values, kotlinx.serialization treats them as
 * optional, so input that omits them decodes to empty lists and false.
 */
@Serializable
data class Workshop(
    override val id: Long,
    val heroImageUrl: String,
    val thumbnailImageUrl: String,
    val title: String,
    val duration: String,
    val description: String,
    val previewText: String?,
    val attendeeLimit: Int?,
    val stripeProductId: String,
    val stripeFullPriceId: String,
    val stripeReducedPriceId: String,
    val status: String,

    val reviews: List<WorkshopReview> = listOf(),
    val hosts: List<WorkshopHost> = listOf(),
    val categories: List<WorkshopCategory> = listOf(),
    val topics: List<TopicRecord> = listOf()
    ): BaseModel() {

    // Serialized, but not part of equals, hashCode, toString or copy
    var fullDetails: Boolean = false
}
