/*
 * Sorts values by casting each to WorkshopEvent and comparing their start times with the supplied
 * nullable-Date comparator.
 */
package com.cyletix.lasting.workshops

import com.cyletix.lasting.state.workshop.WorkshopEvent
import java.util.Comparator
import java.util.Date

class ComparatorByStartTime<T>(private val comparator: Comparator<Date?>) : Comparator<T> {
    override fun compare(x: T, y: T): Int =
        comparator.compare(
            (x as WorkshopEvent).startTime,
            (y as WorkshopEvent).startTime
        )
}
