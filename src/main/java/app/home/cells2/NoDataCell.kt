package app.home.cells2

import ui.header.BaseHeaderCell

class NoDataCell: BaseHeaderCell() {

    // All instances are equal to each other.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NoDataCell
    }

    override fun hashCode(): Int {
        // A constant hash, so every instance, all equal, shares one hash.
        return NoDataCell::class.java.hashCode()
    }
}
