/*
 * Holds one version entry's display values as mostly nullable strings, with a mutable selection
 * flag and its listener; as a data class, every constructor field, including listener and
 * isSelected, takes part in equals and hashCode.
 */
package com.cyletix.lasting.series.cells

import com.cyletix.lasting.series.VersionContainerLayout

data class VersionContainerCell(
    val seriesId: Int,
    val imageUrl: String?,
    val title: String?,
    val versionNumber: String?,
    val sessionCount: String?,
    val userCompletedSessions: String?,
    val partnerCompletedSessions: String?,
    val versionName: String?,
    val releaseDate: String?,
    val lastCompletedSession: String?,
    var isSelected: Boolean = false,
    val listener: VersionContainerLayout.VersionContainerListener
)
