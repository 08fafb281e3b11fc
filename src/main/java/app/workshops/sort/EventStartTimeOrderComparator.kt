/*
 * Sorts WorkshopEvent items earliest startTime first using compareValues; arguments must be
 * WorkshopEvent or the cast throws.
 */
package app.workshops.sort

import com.garvovel.core.domain.model.WorkshopEvent

class EventStartTimeOrderComparator<T>: Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val dateA = (o1 as WorkshopEvent).startTime
        val dateB = (o2 as WorkshopEvent).startTime

        return compareValues(dateA, dateB)
    }

}
