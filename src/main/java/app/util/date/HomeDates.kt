package app.util.date

import com.cyletix.lasting.data.messages.Message
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.until

/** Whether any message is still unread (no readAt). */
fun List<Message>.hasUnreadMessages(): Boolean = any { it.readAt == null }

/** How many messages are still unread (no readAt). */
fun List<Message>.countUnreadMessages(): Int = count { it.readAt == null }

/** Whether this instant comes after the date-time, read as UTC. */
fun Instant.isAfter(other: LocalDateTime): Boolean = this > other.toInstant(TimeZone.UTC)

/** Whole [unit]s from [start] until this date-time; both are read as UTC. */
fun LocalDateTime.elapsedSince(start: LocalDateTime, unit: DateTimeUnit): Long =
    start.toInstant(TimeZone.UTC).until(toInstant(TimeZone.UTC), unit, TimeZone.UTC)
