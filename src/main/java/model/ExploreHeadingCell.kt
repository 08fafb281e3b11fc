/*
 * Heading cell holding a title; it extends BaseHeaderCell directly, not Cell.
 */
package model

import ui.header.BaseHeaderCell

data class ExploreHeadingCell(
    val title: String
) : BaseHeaderCell() {
}
