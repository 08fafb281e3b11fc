package datetime

import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

/** The date-time written with a java.time pattern, e.g. "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". */
fun LocalDateTime.toFormattedString(pattern: String): String =
    toJavaLocalDateTime().format(DateTimeFormatter.ofPattern(pattern, Locale.US))
