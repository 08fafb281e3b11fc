/*
 * Titled row of SessionCell entries, with flags for a background and a view-all option.
 */
package model

data class SeriesContainerCell(
    val title: String,
    val showBackground: Boolean,
    val showViewAll: Boolean,
    val cells: List<SessionCell>
) : Cell()
