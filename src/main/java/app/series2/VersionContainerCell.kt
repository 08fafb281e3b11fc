/*
 * Immutable row data for a version list, except isSelected, which can be toggled in place. Because
 * listener is a constructor property, it takes part in data-class equality and hashing.
 */
package app.series2

import sellelio.VersionContainer

data class VersionContainerCell(
    val seriesId: Long,
    val imageUrl: String?,
    val title: String?,
    val versionNumber: String?,
    val sessionCount: String?,
    val userCompletedSessions: String?,
    val partnerCompletedSessions: String?,
    val versionName: String?,
    val releaseDate: String?,
    val lastCompletedSession: String?,
    var isSelected: Boolean,
    val listener: VersionContainer.VersionListener
)
