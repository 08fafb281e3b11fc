package ah

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Helpers the app calls by this name: an instant in a time zone, an array as a list, and the
 * index-overflow failure of indexed iteration.
 */
object d_2 {

    /** [instant] as a date and time in [timeZone]. */
    @JvmStatic
    fun W0(instant: Instant, timeZone: TimeZone): LocalDateTime = instant.toLocalDateTime(timeZone)

    /** A list view of [array]. */
    @JvmStatic
    fun <T> n0(array: Array<out T>): List<T> = array.asList()

    /** Fails because an index went past Int.MAX_VALUE. */
    @JvmStatic
    fun P0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
