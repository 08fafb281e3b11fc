/*
 * Orders WorkshopCell items by startDate ascending; the safe casts turn other types and nulls into
 * null dates, which compareValues sorts first.
 */
package app.workshops.sort

import app.workshops.cells.WorkshopCell
class SessionDateComparator<T>: Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        val startDateA = (o as? WorkshopCell)?.startDate
        val startDateB = (o1 as? WorkshopCell)?.startDate

        return compareValues(startDateA, startDateB)
    }
}
