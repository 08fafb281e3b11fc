package app.sort

import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.SeriesCategory
import iterables.CollectionUtils2
import java.util.Comparator
import pairs.AnalyticsPair

class SeriesCategoryPositionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Only each pair's first series decides order; a null first element throws, and a missing
        // category gives null.
        val s1 = CollectionUtils2.first((o1 as AnalyticsPair<Series>).list)!!.category?.position
        val s2 = CollectionUtils2.first((o2 as AnalyticsPair<Series>).list)!!.category?.position
        return compareValues(s1, s2)
    }
}
