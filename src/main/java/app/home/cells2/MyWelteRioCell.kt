package app.home.cells2

import ui.header.BaseHeaderCell

data class MyWelteRioCell(
    val cells: List<BaseHeaderCell> = emptyList(),
): BaseHeaderCell() {

    /**
     * Equal whenever both cells lists are equal, element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MyWelteRioCell) return false
        return cells == other.cells
    }

    override fun hashCode(): Int {
        return cells.hashCode()
    }
}
