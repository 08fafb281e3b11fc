package app.workshops.sort

import app.util.NaturalOrderComparator
import app.workshops.cells.HostedWorkshopCell

// compare session event start dates
class CategoryDelegatingDateComparator<T>(val delegate: NaturalOrderComparator): Comparator<Any?> {

    /**
     * Order of start dates comes wholly from delegate; arguments that are not
     * HostedWorkshopCell throw on the cast.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        val startDateA = (o1 as HostedWorkshopCell).startDate
        val startDateB = (o2 as HostedWorkshopCell).startDate

        return delegate.compare(startDateA, startDateB)
    }
}
