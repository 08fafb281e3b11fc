package app.workshops.sort

import com.garvovel.core.domain.model.WorkshopEvent

/**
 * Sorts workshop events by start time through the delegate and, if the start times match,
 * by event IDs in descending order.
 */
class EventStartTimeThenIdComparator<T>(val delegate: WorkshopEventStartTimeSortedDelegate<*>): Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val result = delegate.compare(o1, o2)
        // The delegate result wins; only an exact tie of 0 falls through to id, so ids 5 and 9 put
        // 9 first.
        if (result == 0) {
            val idA = (o1 as WorkshopEvent).id
            val idB = (o2 as WorkshopEvent).id

            return compareValues(idB, idA)
        }

        return result
    }
}
