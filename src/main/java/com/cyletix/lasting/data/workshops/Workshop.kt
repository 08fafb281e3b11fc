/*
 * Describes a workshop with its images, text, pricing ids and attendee limit, overriding
 * BaseModel's id; reviews, hosts and categories default to empty lists.
 */
package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.data.common.BaseModel
import com.cyletix.lasting.state.workshop.WorkshopCategory

data class Workshop(override val id: Long,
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
                    val categories: List<WorkshopCategory> = listOf()) : BaseModel() {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString,
     * and starts false on every instance.
     */
    var fullDetails: Boolean = false
}
