/*
 * Orders WorkshopEvent items by startTime ascending with compareValues, earliest first; arguments
 * of other types throw on the cast.
 */
package app.workshops.sort

import com.garvovel.core.domain.model.WorkshopEvent

class EventStartTimeAscComparator<T>: Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val dateA = (o1 as WorkshopEvent).startTime
        val dateB = (o2 as WorkshopEvent).startTime

        return compareValues(dateA, dateB)
    }

}
