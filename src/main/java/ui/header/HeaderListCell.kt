/*
 * Data class holding a single title string, compared by value through the data modifier.
 */
package ui.header

data class HeaderListCell(
    val title: String
)
