/*
 * Wraps a single copy string in a cell that is compared by value.
 */
package app.home.cells2

import ui.header.BaseHeaderCell

data class ViewAllWorkshopsCell(
    val copy: String
) : BaseHeaderCell()
