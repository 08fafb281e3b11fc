package app.sort

import com.garvovel.core.domain.model.Reminder
import iterables.CollectionUtils2
import java.util.Comparator
import pairs.AnalyticsPair

class ReminderPositionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Only the first reminder in each pair's list decides order; a null first element throws.
        return compareValues(CollectionUtils2.first((o1 as AnalyticsPair<Reminder>).list)!!.position, CollectionUtils2.first((o2 as AnalyticsPair<Reminder>).list)!!.position)
    }
}
