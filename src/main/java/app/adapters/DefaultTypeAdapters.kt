package app.adapters

import a00.AnalyticsHolder
import ah.CollectionUtils
import cl.JsonTokenReader
import cl.JsonTokenType
import cl.JsonTokenWriter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.DefaultDateTypeAdapter
import com.google.gson.internal.sql.SqlTypesSupport
import gy.ClockHolder
import gy.DateTime
import gy.LocalTimeValue
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.text.SimpleDateFormat

/**
 * Central TypeAdapters for Gson.
 * Handles lenient deserialization for primitives and standardized Date/LocalTimeValue handling.
 */
object DefaultTypeAdapters {

    val booleanAdapter = object : TypeAdapter<Any?>() {
        override fun read(reader: JsonTokenReader): Any? {
            return when (reader.peek()) {
                JsonTokenType.BOOLEAN -> reader.nextBoolean()
                JsonTokenType.NUMBER -> {
                    val n = reader.nextDouble()
                    // Only 0 to 1 inclusive is accepted, and any value above 0 is true. For
                    // example, 0.5 reads as true and 2 reads as null.
                    if (n < 0 || n > 1) null else n > 0
                }
                JsonTokenType.STRING -> try { 
                    // Only "true" in any letter case gives true. Any other string, such as "yes"
                    // or "1", reads as false, not null.
                    reader.nextString().toBoolean() 
                } catch (e: Exception) { null }
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonTokenWriter, value: Any?) {
            if (value == null) writer.nullValue() else writer.booleanValue(value as Boolean)
        }
    }

    val integerAdapter = object : TypeAdapter<Any?>() {
        override fun read(reader: JsonTokenReader): Any? {
            return when (reader.peek()) {
                JsonTokenType.BOOLEAN -> if (reader.nextBoolean()) 1 else 0
                JsonTokenType.NUMBER -> CollectionUtils.toInteger(reader.nextDouble())
                JsonTokenType.STRING -> try { 
                    // toInt() neither trims nor truncates, so " 5" and "12.0" read as null.
                    reader.nextString().toInt() 
                } catch (e: Exception) { null }
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonTokenWriter, value: Any?) {
            if (value == null) writer.nullValue() else writer.numberValue(value as Int)
        }
    }

    val longAdapter = object : TypeAdapter<Any?>() {
        override fun read(reader: JsonTokenReader): Any? {
            return when (reader.peek()) {
                JsonTokenType.BOOLEAN -> if (reader.nextBoolean()) 1L else 0L
                // toLong() truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2. Going
                // through a double loses precision above 2^53, so 9007199254740993 reads as
                // 9007199254740992.
                JsonTokenType.NUMBER -> reader.nextDouble().toLong()
                JsonTokenType.STRING -> try { 
                    reader.nextString().toLong() 
                } catch (e: Exception) { null }
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonTokenWriter, value: Any?) {
            if (value == null) writer.nullValue() else writer.longValue(value as Long)
        }
    }

    val doubleAdapter = object : TypeAdapter<Any?>() {
        override fun read(reader: JsonTokenReader): Any? {
            return when (reader.peek()) {
                JsonTokenType.BOOLEAN -> if (reader.nextBoolean()) 1.0 else 0.0
                JsonTokenType.NUMBER -> reader.nextDouble()
                JsonTokenType.STRING -> try { 
                    reader.nextString().toDouble() 
                } catch (e: Exception) { null }
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonTokenWriter, value: Any?) {
            if (value == null) writer.nullValue() else writer.doubleValue(value as Double)
        }
    }

    val stringAdapter = object : TypeAdapter<Any?>() {
        override fun read(reader: JsonTokenReader): Any? {
            return when (reader.peek()) {
                JsonTokenType.BOOLEAN -> reader.nextBoolean().toString()
                // Numbers come back through a double, so 5 reads as "5.0" and 1e20 reads as
                // "1.0E20".
                JsonTokenType.NUMBER -> reader.nextDouble().toString()
                JsonTokenType.STRING -> reader.nextString()
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonTokenWriter, value: Any?) {
            if (value == null) writer.nullValue() else writer.stringValue(value as String)
        }
    }

    val dateAdapter = object : TypeAdapter<Any?>() {
        override fun read(reader: JsonTokenReader): Any? {
            return when (reader.peek()) {
                JsonTokenType.STRING -> {
                    val dateStr = reader.nextString()
                    // parse(String) accepts a matching prefix and ignores the rest, so the
                    // date-only pattern must stay last. Otherwise "2020-01-02T10:00:00Z" would
                    // match it and lose the time. If every pattern fails, the last ParseException
                    // leaves read() rather than giving null.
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
                                    // Only this pattern sets UTC. The others parse in the JVM
                                    // default zone, because the quoted 'Z' is a literal and not a
                                    // zone.
                                    it.timeZone = TimeZone.getTimeZone("UTC")
                                }.parse(dateStr)
                            } catch (e3: Exception) {
                                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateStr)
                            }
                        }
                    }
                }
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonTokenWriter, value: Any?) {
            if (value == null) {
                writer.nullValue()
            } else {
                // A non-Date value throws ClassCastException here, outside the fallback chain.
                val date = value as Date
                // A new SimpleDateFormat is made on every call because instances are not
                // thread-safe and must not be shared across threads.
                try {
                    writer.stringValue(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).format(date))
                } catch (e: Exception) {
                    try {
                        writer.stringValue(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(date))
                    } catch (e2: Exception) {
                        try {
                            writer.stringValue(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).format(date))
                        } catch (e3: Exception) {
                            writer.stringValue(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date))
                        }
                    }
                }
            }
        }
    }

    val instantAdapter = object : TypeAdapter<LocalTimeValue?>() {
        override fun read(reader: JsonTokenReader): LocalTimeValue? {
            return when (reader.peek()) {
                JsonTokenType.STRING -> {
                    val dateStr = reader.nextString()
                    // Unlike dateAdapter, a string that matches neither form reads as null instead
                    // of throwing.
                    try {
                        LocalTimeValue.parse(dateStr)
                    } catch (e: Exception) {
                        try {
                            // This is the fallback for text such as "Jan 05, 2020 03:04:05". A
                            // null result from the parse stays null.
                            AnalyticsHolder.parseWithPattern(dateStr, "MMM dd, yyyy hh:mm:ss")
                                ?.let { CollectionUtils.toLocalTime(it, ClockHolder.clock()) }
                        } catch (e2: Exception) {
                            null
                        }
                    }
                }
                else -> { reader.skipValue(); null }
            }
        }
        override fun write(writer: JsonTokenWriter, value: LocalTimeValue?) {
            if (value == null) writer.nullValue() else {
                try {
                    writer.stringValue(AnalyticsHolder.formatLocalTime(value, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                } catch (e1: Exception) {
                    try {
                        writer.stringValue(AnalyticsHolder.formatLocalTime(value, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                    } catch (e2: Exception) {
                        try {
                            writer.stringValue(AnalyticsHolder.formatLocalTime(value, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
                        } catch (e3: Exception) {
                            writer.stringValue(AnalyticsHolder.formatLocalTime(value, "yyyy-MM-dd"))
                        }
                    }
                }
            }
        }
    }

    val localDateTimeAdapter = object : TypeAdapter<DateTime?>() {
        override fun read(reader: JsonTokenReader): DateTime? {
            return when (reader.peek()) {
                JsonTokenType.STRING -> {
                    val dateStr = reader.nextString()
                    try {
                        DateTime.parse(dateStr)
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
        override fun write(writer: JsonTokenWriter, value: DateTime?) {
            if (value == null) writer.nullValue() else {
                try {
                    writer.stringValue(AnalyticsHolder.formatDateTime(value, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                } catch (e1: Exception) {
                    try {
                        writer.stringValue(AnalyticsHolder.formatDateTime(value, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                    } catch (e2: Exception) {
                        try {
                            writer.stringValue(AnalyticsHolder.formatDateTime(value, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
                        } catch (e3: Exception) {
                            writer.stringValue(AnalyticsHolder.formatDateTime(value, "yyyy-MM-dd"))
                        }
                    }
                }
            }
        }
    }

    /**
     * This is a getter, so every access builds a new GsonBuilder and Gson. Keep the result when it
     * is used repeatedly.
     */
    val MainGson: Gson
        get() {
            val builder = GsonBuilder()
            // The pattern assigned here is read back below. While it is non-blank, the date
            // factories are built from the pattern instead of the styles.
            builder.g = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            builder.a(booleanAdapter, Boolean::class.java)
            // Both the boxed and the primitive Int class are registered. Boolean::class.java,
            // Long::class.java and Double::class.java below name the primitive classes.
            builder.a(integerAdapter, Int::class.javaObjectType)
            builder.a(integerAdapter, Int::class.java)
            builder.a(longAdapter, Long::class.java)
            builder.a(doubleAdapter, Double::class.java)
            builder.a(stringAdapter, String::class.java)
            builder.a(dateAdapter, Date::class.java)
            builder.a(instantAdapter, LocalTimeValue::class.java)
            builder.a(localDateTimeAdapter, DateTime::class.java)

            // Registered factories in reverse order, followed by the reversed hierarchy factories
            val typeFactories = builder.e
            val hierarchyFactories = builder.f
            // The extra 3 slots hold the date factory and the two SQL factories added below.
            val allFactories = ArrayList<TypeAdapterFactory?>(hierarchyFactories.size + typeFactories.size + 3)
            allFactories.addAll(typeFactories)
            // Gson consults factories in list order, so reversing makes the adapters registered
            // last take precedence over earlier ones for the same type.
            Collections.reverse(allFactories)
            val reversedHierarchyFactories = ArrayList(hierarchyFactories)
            Collections.reverse(reversedHierarchyFactories)
            allFactories.addAll(reversedHierarchyFactories)

            val datePattern = builder.g
            val sqlTypesSupported = SqlTypesSupport.a
            val dateType = DefaultDateTypeAdapter.DateType.b
            // Leaving this block early adds no date factory at all.
            run dateFactories@{
                val dateFactory: TypeAdapterFactory?
                val firstSqlFactory: TypeAdapterFactory?
                val secondSqlFactory: TypeAdapterFactory?
                if (datePattern != null && !datePattern.trim().isEmpty()) {
                    dateFactory = dateType.b(datePattern)
                    if (sqlTypesSupported) {
                        firstSqlFactory = SqlTypesSupport.c.b(datePattern)
                        secondSqlFactory = SqlTypesSupport.b.b(datePattern)
                    } else {
                        firstSqlFactory = null
                        secondSqlFactory = null
                    }
                } else {
                    // 2 is DateFormat.DEFAULT: no date adapters are added then
                    val dateStyle = builder.h
                    if (dateStyle == 2) {
                        return@dateFactories
                    }
                    val timeStyle = builder.i_2
                    if (timeStyle == 2) {
                        return@dateFactories
                    }
                    dateFactory = dateType.a(dateStyle, timeStyle)
                    if (sqlTypesSupported) {
                        firstSqlFactory = SqlTypesSupport.c.a(dateStyle, timeStyle)
                        secondSqlFactory = SqlTypesSupport.b.a(dateStyle, timeStyle)
                    } else {
                        firstSqlFactory = null
                        secondSqlFactory = null
                    }
                }
                allFactories.add(dateFactory)
                // The SQL factories are only added when SQL types are supported, so their null
                // placeholders never reach the list.
                if (sqlTypesSupported) {
                    allFactories.add(firstSqlFactory)
                    allFactories.add(secondSqlFactory)
                }
            }

            // The factory lists and the map are passed as copies, so changing the builder
            // afterwards does not affect this Gson. allFactories is passed as is.
            return Gson(
                builder.a,
                builder.c,
                HashMap(builder.d),
                builder.j,
                builder.k,
                builder.b,
                ArrayList(typeFactories),
                ArrayList(hierarchyFactories),
                allFactories,
                builder.l,
                builder.m,
                ArrayList(builder.n)
            )
        }
}
