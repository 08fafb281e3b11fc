/*
 * Data class pairing a title with an addAdditionalPadding flag, and neither field has a default.
 */
package ui.header

data class StickyHeaderCell(
    val title: String,
    val addAdditionalPadding: Boolean
)
