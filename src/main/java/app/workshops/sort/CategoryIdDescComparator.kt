package app.workshops.sort

import app.workshops.cells.WorkshopEventCardCell

class CategoryIdDescComparator<T>: Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val idA = (o1 as WorkshopEventCardCell).workshopEventId
        val idB = (o2 as WorkshopEventCardCell).workshopEventId

        // Descending by workshopEventId, e.g. 9 before 5; input must be WorkshopEventCardCell.
        return compareValues(idB, idA)
    }

}
