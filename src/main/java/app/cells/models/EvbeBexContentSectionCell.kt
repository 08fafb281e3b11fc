package app.cells.models

/**
 * A plain value holder; unlike the other cells it has no header base class.
 */
data class EvbeBexContentSectionCell(val title: String, val description: String)
