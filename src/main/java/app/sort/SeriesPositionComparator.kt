/*
 * Orders elements, cast to Series, by ascending position; non-Series elements throw
 * ClassCastException.
 */
package app.sort

import com.cyletix.lasting.data.series.Series
import java.util.Comparator

class SeriesPositionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Series).position, (o2 as Series).position)
    }
}
