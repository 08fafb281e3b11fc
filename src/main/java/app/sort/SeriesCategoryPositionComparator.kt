/*
 * Orders pairs by the first series' category position, ascending.
 */
package app.sort

import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.SeriesCategory
import java.util.Comparator

class SeriesCategoryPositionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val s1 = (o1 as Pair<*, List<Series>>).second.first().category?.position
        val s2 = (o2 as Pair<*, List<Series>>).second.first().category?.position
        // A missing category gives null, which compareValues sorts first.
        return compareValues(s1, s2)
    }
}
