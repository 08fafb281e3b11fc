/*
 * Orders map entries by the position of each entry's first reminder; every list must be non-empty
 * with a non-null first element.
 */
package app.controller

import com.garvovel.core.domain.model.Reminder

class ReminderPositionComparator<T> : Comparator<Any> {
    override fun compare(lhs: Any, rhs: Any): Int {
        return compareValues(
            (((lhs as Map.Entry<Int, List<Reminder?>>).value as List<Reminder?>)
                .first() as Reminder?)!!.position,
            (((rhs as Map.Entry<Int, List<Reminder?>>).value as List<Reminder?>)
                .first() as Reminder?)!!.position
        )
    }
}
