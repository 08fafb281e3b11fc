/*
 * Orders WorkshopListing items by hostId descending, e.g. host 20 before host 5, by swapping the
 * operands.
 */
package app.workshops.sort

import app.workshop.WorkshopListing

class IdentifiedItemDescComparator<T>: Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val idA = (o1 as WorkshopListing).hostId
        val idB = (o2 as WorkshopListing).hostId
        return compareValues(idB, idA)
    }

}
