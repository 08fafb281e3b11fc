/*
 * Holds one series, with artwork URLs, colors, ordering and category id set at construction and
 * three mutable fields filled in after creation. Because equality and hash use only id, a copy
 * with fullDetails, category or sessionIds set still matches the bare one in sets and maps.
 */
package com.cyletix.lasting.data.series

import com.cyletix.lasting.data.common.BaseModel
import java.util.Date

data class Series(
    override var id: Long,
    val headerImageUrl: String?,
    val thumbnailImageUrl: String?,
    val title: String,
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
    val createdAt: Date
) : BaseModel() {
    var fullDetails = false
    var category: SeriesCategory? = null
    var sessionIds: List<Long>? = null

    // Two series are equal when they have the same id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass never equals a Series.
        if (javaClass != other?.javaClass) return false
        other as Series
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
