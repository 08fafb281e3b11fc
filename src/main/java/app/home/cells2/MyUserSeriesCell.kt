/*
 * A cell that shows a list of other cells as one row. Its equals and hashCode depend only on that
 * list.
 */
package app.home.cells2

import ui.header.BaseHeaderCell

data class MyUserSeriesCell(
    val cells: List<BaseHeaderCell> = emptyList(),
): BaseHeaderCell() {

    /**
     * A MyUserSeriesCell with an equal list is equal, so a diff that compares cells treats that
     * row as unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MyUserSeriesCell) return false
        return cells == other.cells
    }

    override fun hashCode(): Int {
        return cells.hashCode()
    }
}
