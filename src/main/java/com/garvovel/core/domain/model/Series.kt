/*
 * Holds one serializable series whose equality and hash depend on its id alone. Constructor
 * properties carry the content, while sessionIds, category and fullDetails are mutable body
 * properties left out of the generated copy, toString and component functions.
 */
package com.garvovel.core.domain.model

import com.cyletix.lasting.data.common.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class Series(
    override val id: Long,
    val headerImageUrl: String?,
    val thumbnailImageUrl: String?,
    val title: String?,
    val description: String?,
    val sessionCount: Int = 0,
    val averageSessionLength: String?,
    val backgroundColorsHex: List<String>,
    val position: Int = 0,
    val seriesCategoryId: Long = 0,
    val cvpBullets: List<String>,
    val libraryCoverUrl: String?,
    val fullScreenUrl: String?,
    val homeCoverUrl: String?,
    val formSelectUrl: String?,
    val learningScreenUrl: String?,
    val seriesCoverCardUrl: String?,
    val seriesRevisions: List<Long>?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val createdAt: LocalDateTime?,
) : BaseModel() {
    /**
     * Starts as null, and copy() does not carry it over, so any value set here is lost on a copied
     * instance.
     */
    var sessionIds: List<Long>? = null
    var category: SeriesCategory? = null
    var fullDetails: Boolean = false

    // Two series are equal when they share the same id.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means another BaseModel type with the same id is still unequal.
        if (other == null || Series::class != other::class) return false
        other as Series
        return this.id == other.id
    }

    /**
     * Hashing only the id keeps it consistent with equals, so two series with id 7 but different
     * titles collapse to one entry in a set.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
