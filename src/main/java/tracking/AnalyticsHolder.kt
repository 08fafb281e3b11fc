package tracking

import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant

/**
 * The process's Segment client (set up once by SegmentAnalyticsTracker) and the calls the
 * tracker makes through it.
 */
object AnalyticsHolder {

    /** Null until the first tracker builds it. */
    @JvmField
    var mSegment: Analytics? = null

    /** Sends [event] with [props] to Segment; nothing is sent while there is no client. */
    fun track(event: String, props: Map<String, Any?>) {
        val properties = Properties()
        properties.putAll(props)
        mSegment?.track(event, properties)
    }

    fun track(event: String, props: List<Pair<String, Any?>>) = track(event, props.toMap())

    /** [date] as text of the device's time zone, in a java.time [pattern]. */
    fun formatDate(date: Instant, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern, Locale.US).withZone(ZoneId.systemDefault()).format(date.toJavaInstant())
}
