/*
 * Serializable host record on BaseModel with image URLs, name parts, title and bio;
 * acceptingNewClients defaults to false when omitted.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class WorkshopHost(
    override val id: Long,
    val heroImageUrl: String,
    val thumbnailImageUrl: String,
    val firstName: String,
    val lastName: String,
    val title: String,
    val bio: String,
    val acceptingNewClients: Boolean = false,
) : BaseModel() {

    /**
     * Getter-only, so it is rebuilt on each access and not serialized; "Sam" and "Ray" give "Sam
     * Ray".
     */
    val fullName: String
        get() = "$firstName $lastName"
}
