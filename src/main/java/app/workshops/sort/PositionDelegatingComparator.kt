package app.workshops.sort

import app.util.NaturalOrderComparator
import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell
/**
 *  This comparator is just geared towards treating the category positions as a
 *  standard, ascending list. (0, 1, 2, ..)
 *
 *  In this case it's verbose because each integer value could be null...
 */
class PositionDelegatingComparator<T>(val delegate: NaturalOrderComparator): Comparator<Any?> {

    /**
     * Null handling and order of positions are left to delegate; both arguments must be
     * WorkshopCategoryCell or the cast throws.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        val positionA = (o1 as WorkshopCategoryCell).position
        val positionB = (o2 as  WorkshopCategoryCell).position

        return delegate.compare(positionA, positionB)
    }

}
