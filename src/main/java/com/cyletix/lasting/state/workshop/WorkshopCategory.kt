/*
 * Serializable link between a workshop and a category, where equal values are defined only by
 * categoryId, title and position.
 */
package com.cyletix.lasting.state.workshop

import kotlinx.serialization.Serializable

@Serializable
data class WorkshopCategory(
    val id: Long,
    val categoryId: Long,
    val title: String,
    val position: Int,
    val workshopPosition: Int
) {
    // Equality ignores id and workshopPosition
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact class keeps equals symmetric with subclasses.
        if (javaClass != other?.javaClass) return false

        other as WorkshopCategory

        if (categoryId != other.categoryId) return false
        if (title != other.title) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        // The 31 multiplier mixes the same three fields compared in equals, so equal instances
        // always hash alike in sets and maps.
        var result = categoryId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + position
        return result
    }
}
