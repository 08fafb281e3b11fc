/*
 * Orders pairs by the position of the first reminder in each pair's list, ascending.
 */
package app.sort

import com.garvovel.core.domain.model.Reminder
import java.util.Comparator

class ReminderPositionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Each list must be non-empty.
        return compareValues((o1 as Pair<*, List<Reminder>>).second.first().position, (o2 as Pair<*, List<Reminder>>).second.first().position)
    }
}
