package session.cell

/**
 * Data for a results section row: an image Int, a title and a description.
 */
data class ResultsSectionCell(
    val image: Int,
    val title: String,
    val description: String
)
