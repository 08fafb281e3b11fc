package app.sort

import com.cyletix.lasting.data.series.Series
import java.util.Comparator

class SeriesCreatedAtComparator<T> : Comparator<T> {
    // Newest first: arguments are compared in reverse order
    override fun compare(o1: T, o2: T): Int {
        // Elements must be Series; any other type throws ClassCastException at the cast.
        return compareValues((o2 as Series).createdAt, (o1 as Series).createdAt)
    }
}
