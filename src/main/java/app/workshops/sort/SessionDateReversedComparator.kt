/*
 * Puts later WorkshopCell start dates first by swapping operands; arguments that are null or of
 * other types yield null dates and sort last.
 */
package app.workshops.sort

import app.workshops.cells.WorkshopCell
class SessionDateReversedComparator<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val startDateA = (o1 as? WorkshopCell)?.startDate
        val startDateB = (o2 as? WorkshopCell)?.startDate

        return compareValues(startDateB, startDateA)
    }
}
