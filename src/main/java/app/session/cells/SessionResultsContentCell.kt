package app.session.cells

/**
 * Data cell for the session results content section.
 * Holds a title and a description.
 */
data class SessionResultsContentCell(
    val title: String,
    val description: String
)
