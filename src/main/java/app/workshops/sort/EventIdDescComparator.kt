/*
 * Casts both arguments to WorkshopEvent and orders them by id descending, e.g. 12 before 7.
 */
package app.workshops.sort

import com.garvovel.core.domain.model.WorkshopEvent

class EventIdDescComparator<T>: Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val idA = (o1 as WorkshopEvent).id
        val idB = (o2 as WorkshopEvent).id

        return compareValues(idB, idA)
    }

}
