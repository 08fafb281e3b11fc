/*
 * Supplies Gson TypeAdapters that read JSON loosely, plus a factory that installs them. Each
 * primitive adapter peeks at the next token and converts a boolean, number or string to its own
 * type. It returns null for text it cannot convert, and it skips objects, arrays and JSON null
 * whole so the reader stays aligned. The three date adapters try a fixed list of patterns in
 * order, on read and on write, and use the first that does not throw. createGson registers all of
 * them on one builder; the adapters keep no fields, so the same instances serve every Gson built.
 */
package app.adapters

import a00.AnalyticsHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toInstant
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.text.SimpleDateFormat
import kotlin.math.roundToInt

/**
 * Central TypeAdapters for Gson.
 * Handles lenient deserialization for primitives and standardized Date/Instant handling.
 */
object DefaultTypeAdapters {

    /**
     * Numbers map to false at 0 and to true above 0 up to 1, so 0.5 reads true, while anything
     * below 0 or above 1, such as 2, gives null. Strings go through String.toBoolean, which is
     * true only for "true" in any case, so "yes" or "1" reads false.
     */
    val booleanAdapter = object : TypeAdapter<Any?>() {
        override fun read(reader: JsonReader): Any? {
            return when (reader.peek()) {
                JsonToken.BOOLEAN -> reader.nextBoolean()
                JsonToken.NUMBER -> {
                    val n = reader.nextDouble()
                    if (n < 0 || n > 1) null else n > 0
                }
                JsonToken.STRING -> try { 
                    reader.nextString().toBoolean() 
                } catch (e: Exception) { null }
                else -> { reader.skipValue(); null }
            }
        }
        // The value must be a Boolean; any other non-null type fails the cast with
        // ClassCastException.
        override fun write(writer: JsonWriter, value: Any?) {
            if (value == null) writer.nullValue() else writer.value(value as Boolean)
        }
    }

    val integerAdapter = object : TypeAdapter<Any?>() {
        override fun read(reader: JsonReader): Any? {
            return when (reader.peek()) {
                JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1 else 0
                // roundToInt rounds ties toward positive infinity, so 2.5 gives 3 and -2.5 gives
                // -2; values outside the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
                JsonToken.NUMBER -> reader.nextDouble().roundToInt()
                JsonToken.STRING -> try { 
                    // Only plain integer text converts: "5.0" or " 5" throws and reads as null,
                    // unlike the NUMBER branch, which rounds.
                    reader.nextString().toInt() 
                } catch (e: Exception) { null }
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonWriter, value: Any?) {
            if (value == null) writer.nullValue() else writer.value(value as Int)
        }
    }

    val longAdapter = object : TypeAdapter<Any?>() {
        override fun read(reader: JsonReader): Any? {
            return when (reader.peek()) {
                JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1L else 0L
                // Whole numbers are read exactly; a decimal truncates toward zero, so 2.9 becomes 2
                // and -2.9 becomes -2.
                JsonToken.NUMBER -> reader.nextString().let { it.toLongOrNull() ?: it.toDouble().toLong() }
                // String text must be a whole number, so "2.9" gives null here even though the
                // number 2.9 gives 2.
                JsonToken.STRING -> try { 
                    reader.nextString().toLong() 
                } catch (e: Exception) { null }
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonWriter, value: Any?) {
            if (value == null) writer.nullValue() else writer.value(value as Long)
        }
    }

    val doubleAdapter = object : TypeAdapter<Any?>() {
        override fun read(reader: JsonReader): Any? {
            return when (reader.peek()) {
                JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1.0 else 0.0
                JsonToken.NUMBER -> reader.nextDouble()
                JsonToken.STRING -> try { 
                    reader.nextString().toDouble() 
                } catch (e: Exception) { null }
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonWriter, value: Any?) {
            if (value == null) writer.nullValue() else writer.value(value as Double)
        }
    }

    val stringAdapter = object : TypeAdapter<Any?>() {
        override fun read(reader: JsonReader): Any? {
            return when (reader.peek()) {
                // true becomes "true" and false becomes "false".
                JsonToken.BOOLEAN -> reader.nextBoolean().toString()
                // Numbers keep the text they were sent with: 5 reads as "5".
                JsonToken.NUMBER -> reader.nextString()
                JsonToken.STRING -> reader.nextString()
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonWriter, value: Any?) {
            if (value == null) writer.nullValue() else writer.value(value as String)
        }
    }

    val dateAdapter = object : TypeAdapter<Any?>() {
        override fun read(reader: JsonReader): Any? {
            return when (reader.peek()) {
                // Patterns run from strictest to loosest, and the first parse that succeeds wins.
                // The first two formatters get no time zone, so the time is read in the JVM
                // default zone, and the quoted 'Z' is matched as a letter, not applied. Only the
                // pattern without milliseconds reads in UTC. The unquoted Z in the second pattern
                // expects an offset such as +0200.
                JsonToken.STRING -> {
                    val dateStr = reader.nextString()
                    try {
                        // Try ISO-8601 with Z
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(dateStr)
                    } catch (e: Exception) {
                        try {
                            // Try ISO-8601 with offset
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).parse(dateStr)
                        } catch (e2: Exception) {
                            try {
                                // Try without milliseconds, in UTC
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).also {
                                    it.timeZone = TimeZone.getTimeZone("UTC")
                                }.parse(dateStr)
                            } catch (e3: Exception) {
                                // This last attempt is not caught, so a string that matches no
                                // pattern makes read throw a ParseException instead of returning
                                // null.
                                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateStr)
                            }
                        }
                    }
                }
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonWriter, value: Any?) {
            if (value == null) {
                writer.nullValue()
            } else {
                // A non-Date value fails this cast.
                val date = value as Date
                try {
                    // This formatter uses the JVM default zone, so the trailing Z is literal text
                    // and the clock time is local. The later patterns run only if an earlier
                    // format call throws.
                    writer.value(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).format(date))
                } catch (e: Exception) {
                    try {
                        writer.value(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(date))
                    } catch (e2: Exception) {
                        try {
                            writer.value(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).format(date))
                        } catch (e3: Exception) {
                            writer.value(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date))
                        }
                    }
                }
            }
        }
    }

    val instantAdapter = object : TypeAdapter<Instant?>() {
        override fun read(reader: JsonReader): Instant? {
            return when (reader.peek()) {
                JsonToken.STRING -> {
                    val dateStr = reader.nextString()
                    try {
                        // Instant.parse takes ISO-8601 text ending in Z or an offset. Failing
                        // that, AnalyticsHolder.parseWithPattern reads the text as a local
                        // date-time, which is then placed in the system default zone. Any
                        // exception on that path yields null.
                        Instant.parse(dateStr)
                    } catch (e: Exception) {
                        try {
                            AnalyticsHolder.parseWithPattern(dateStr, "MMM dd, yyyy hh:mm:ss")
                                ?.toInstant(kotlinx.datetime.TimeZone.currentSystemDefault())
                        } catch (e2: Exception) {
                            null
                        }
                    }
                }
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonWriter, value: Instant?) {
            if (value == null) writer.nullValue() else {
                try {
                    // Patterns are tried in order through AnalyticsHolder.formatLocalTime, and the
                    // first that does not throw is written. The last call is not caught, so its
                    // failure propagates out of write.
                    writer.value(AnalyticsHolder.formatLocalTime(value, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                } catch (e1: Exception) {
                    try {
                        writer.value(AnalyticsHolder.formatLocalTime(value, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                    } catch (e2: Exception) {
                        try {
                            writer.value(AnalyticsHolder.formatLocalTime(value, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
                        } catch (e3: Exception) {
                            writer.value(AnalyticsHolder.formatLocalTime(value, "yyyy-MM-dd"))
                        }
                    }
                }
            }
        }
    }

    val localDateTimeAdapter = object : TypeAdapter<LocalDateTime?>() {
        override fun read(reader: JsonReader): LocalDateTime? {
            return when (reader.peek()) {
                JsonToken.STRING -> {
                    val dateStr = reader.nextString()
                    try {
                        // LocalDateTime.parse takes ISO-8601 text with no zone. Other text falls
                        // back to the same pattern instantAdapter uses, and a failure there reads
                        // as null.
                        LocalDateTime.parse(dateStr)
                    } catch (e: Exception) {
                        try {
                            AnalyticsHolder.parseWithPattern(dateStr, "MMM dd, yyyy hh:mm:ss")
                        } catch (e2: Exception) {
                            null
                        }
                    }
                }
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonWriter, value: LocalDateTime?) {
            if (value == null) writer.nullValue() else {
                try {
                    // Uses the same fallback order as instantAdapter, but through
                    // AnalyticsHolder.formatDateTime; the last call is uncaught as well.
                    writer.value(AnalyticsHolder.formatDateTime(value, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                } catch (e1: Exception) {
                    try {
                        writer.value(AnalyticsHolder.formatDateTime(value, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                    } catch (e2: Exception) {
                        try {
                            writer.value(AnalyticsHolder.formatDateTime(value, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
                        } catch (e3: Exception) {
                            writer.value(AnalyticsHolder.formatDateTime(value, "yyyy-MM-dd"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Every call builds a new Gson with these adapters and the date pattern. Keep the result when
     * it is used repeatedly.
     */
    fun createGson(): Gson {
        val builder = GsonBuilder()
        // Registered type adapters are consulted before Gson's built-in date handling, so
        // dateAdapter, not this pattern, reads and writes java.util.Date fields.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Boolean::class.java, Long::class.java and Double::class.java are the primitive classes,
        // so these adapters cover non-null Kotlin fields. Nullable fields of those types use the
        // boxed classes, which only Int registers here.
        builder.registerTypeAdapter(Boolean::class.java, booleanAdapter)
        // Int is registered for both the boxed Integer and the primitive int, so nullable and
        // non-null Int fields both go through integerAdapter.
        builder.registerTypeAdapter(Int::class.javaObjectType, integerAdapter)
        builder.registerTypeAdapter(Int::class.java, integerAdapter)
        builder.registerTypeAdapter(Long::class.java, longAdapter)
        builder.registerTypeAdapter(Double::class.java, doubleAdapter)
        builder.registerTypeAdapter(String::class.java, stringAdapter)
        builder.registerTypeAdapter(Date::class.java, dateAdapter)
        // This Instant is kotlinx.datetime.Instant; java.time.Instant fields do not use this
        // adapter.
        builder.registerTypeAdapter(Instant::class.java, instantAdapter)
        builder.registerTypeAdapter(LocalDateTime::class.java, localDateTimeAdapter)
        return builder.create()
    }
}
