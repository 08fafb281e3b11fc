/*
 * Orders WorkshopCategoryCell items by position through compareValues, smallest first; an argument
 * of any other type makes the cast throw.
 */
package app.workshops.sort

import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell
class OrderedItemComparator<T>: Comparator<Any?> {

    /**
     * Sort positions in ascending order
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        val indexA = (o1 as WorkshopCategoryCell).position
        val indexB = (o2 as WorkshopCategoryCell).position

        return compareValues(indexA, indexB)
    }

}
