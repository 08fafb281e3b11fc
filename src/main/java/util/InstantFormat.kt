package util

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant

/** This instant as text in [pattern], read in UTC; null when the pattern can't format it. */
fun Instant.format(pattern: String): String? =
    runCatching { DateTimeFormatter.ofPattern(pattern).withZone(ZoneOffset.UTC).format(toJavaInstant()) }.getOrNull()
