/*
 * Sorts HostedWorkshopCell items by the delegate's start-date order, then by workshopEventId;
 * arguments of any other type throw.
 */
package app.workshops.sort

import app.workshops.cells.HostedWorkshopCell

// compare session event dates, then IDs in reverse numeric order
class CategoryDateThenIdComparator<T>(val delegate: CategoryDelegatingDateComparator<*>): Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val result = delegate.compare(o1, o2)
        if (result == 0) {
            // Reading o2 first makes ties descending, e.g. event IDs 4 and 9 on one date sort 9,
            // 4.
            val workshopIdA = (o2 as HostedWorkshopCell).workshopEventId
            val workshopIdB = (o1 as HostedWorkshopCell).workshopEventId

            return compareValues(workshopIdA, workshopIdB)
        }

        return result
    }
}
