package app.workshops.sort

import app.util.NaturalOrderComparator
import com.garvovel.core.domain.model.WorkshopEvent

/**
 * Compares workshop events by their start times using the given delegate.
 */
class WorkshopEventStartTimeDelegate<T>(val delegate: NaturalOrderComparator): Comparator<Any?> {

    /**
     * Ties are not broken here; equal start times give whatever the delegate returns for them.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        val dateA = (o1 as WorkshopEvent).startTime
        val dateB = (o2 as WorkshopEvent).startTime

        return delegate.compare(dateA, dateB)
    }
}
