/*
 * Immutable value for one workshop host; acceptingNewClients is false when a caller omits it.
 */
package com.cyletix.lasting.state.workshop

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
