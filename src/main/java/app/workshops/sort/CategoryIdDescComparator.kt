package app.workshops.sort

import app.workshops.cells.HostedWorkshopCell

class CategoryIdDescComparator<T>: Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val idA = (o1 as HostedWorkshopCell).workshopEventId
        val idB = (o2 as HostedWorkshopCell).workshopEventId

        // Descending by workshopEventId, e.g. 9 before 5; input must be HostedWorkshopCell.
        return compareValues(idB, idA)
    }

}
