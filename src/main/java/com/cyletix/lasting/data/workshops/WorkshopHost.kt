/*
 * Immutable profile of a workshop host; acceptingNewClients defaults to false when a caller omits
 * it.
 */
package com.cyletix.lasting.data.workshops

data class WorkshopHost(
    val id: Long,
    val heroImageUrl: String,
    val thumbnailImageUrl: String,
    val firstName: String,
    val lastName: String,
    val title: String,
    val bio: String,
    val acceptingNewClients: Boolean = false
)
