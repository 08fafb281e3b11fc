/*
 * Builds a Gson whose adapters read loosely typed JSON, converting between booleans, numbers and
 * strings where the value allows, and parsing dates in one of two patterns. Each private adapter
 * serves one type. It writes null as JSON null and other values as they are, and on read it
 * branches on the peeked token. The gsonBuilder getter registers all of them on a fresh
 * GsonBuilder. A string that does not parse as the wanted number reads as null, but a date string
 * that matches neither pattern still throws.
 */
package com.cyletix.lasting.data.sources.common

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

object GsonHelper {

    /**
     * Fallback pattern with no milliseconds and no zone offset, so text in this form is read in
     * the device's default time zone.
     */
    private const val DEFAULT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * Primary pattern with milliseconds and a numeric offset such as +0100; date reading and
     * writing both try it first.
     */
    private const val ISO8601_WEBSERVICE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    private val mTolerantBooleanAdapter = object : TypeAdapter<Boolean?>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Boolean?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value)
            }
        }

        @Throws(IOException::class)
        override fun read(inObj: JsonReader): Boolean? {
            when (inObj.peek()) {
                JsonToken.BOOLEAN -> return inObj.nextBoolean()
                JsonToken.STRING -> {
                    try {
                        // toBoolean does not throw here: only "true" in any letter case gives
                        // true, while "yes" or "1" give false.
                        return inObj.nextString().toBoolean()
                    } catch (ignored: Exception) {
                    }
                }
                JsonToken.NUMBER -> {
                    val number = inObj.nextDouble()
                    // Only 0 to 1 counts as a flag: 0 reads false, 0.5 or 1 read true, and -1 or 2
                    // read null.
                    if (number < 0 || number > 1) {
                        return null
                    }
                    return number > 0
                }
                else -> {
                    // nextNull consumes a JSON null; for any other token, such as an object or
                    // array, it throws instead of skipping.
                    inObj.nextNull()
                    return null
                }
            }
            // Reached only when the string branch throws and its exception is swallowed.
            return null
        }

    }

    private val mTolerantIntAdapter = object : TypeAdapter<Int?>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Int?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value)
            }
        }

        @Throws(IOException::class)
        override fun read(inObj: JsonReader): Int? {
            when (inObj.peek()) {
                JsonToken.BOOLEAN -> return if (inObj.nextBoolean()) 1 else 0
                // roundToInt rounds halves toward positive infinity, so 2.5 reads 3 and -2.5 reads
                // -2; numbers beyond Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
                JsonToken.NUMBER -> return inObj.nextDouble().roundToInt()
                JsonToken.STRING -> {
                    try {
                        // Strict parse: "12" reads 12, but "12.5" throws and is caught, and the
                        // method then returns null below with the string already consumed.
                        return inObj.nextString().toInt()
                    } catch (ignored: Exception) {
                    }
                }
                else -> {
                    inObj.nextNull()
                    return null
                }
            }
            return null
        }

    }

    private val mTolerantLongAdapter = object : TypeAdapter<Long?>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Long?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value)
            }
        }

        @Throws(IOException::class)
        override fun read(inObj: JsonReader): Long? {
            when (inObj.peek()) {
                JsonToken.BOOLEAN -> return if (inObj.nextBoolean()) 1L else 0L
                JsonToken.NUMBER -> {
                    val str = inObj.nextString()
                    // The fallback truncates toward zero, so 3.9 reads 3, -3.9 reads -3 and 1e3
                    // reads 1000, unlike the Int adapter, which rounds.
                    return str.toLongOrNull() ?: str.toDouble().toLong()
                }
                JsonToken.STRING -> {
                    try {
                        return inObj.nextString().toLong()
                    } catch (ignored: Exception) {
                    }
                }
                else -> {
                    inObj.nextNull()
                    return null
                }
            }
            return null
        }

    }

    private val mTolerantDoubleAdapter = object : TypeAdapter<Double?>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Double?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value)
            }
        }

        @Throws(IOException::class)
        override fun read(inObj: JsonReader): Double? {
            when (inObj.peek()) {
                JsonToken.BOOLEAN -> return if (inObj.nextBoolean()) 1.0 else 0.0
                JsonToken.NUMBER -> return inObj.nextDouble()
                JsonToken.STRING -> {
                    try {
                        // "3.5" reads 3.5; text that is not a number throws NumberFormatException,
                        // which is caught, so the method returns null.
                        return inObj.nextString().toDouble()
                    } catch (ignored: Exception) {
                    }
                }
                else -> {
                    inObj.nextNull()
                    return null
                }
            }
            return null
        }

    }

    private val mTolerantStringAdapter = object : TypeAdapter<String?>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: String?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value)
            }
        }

        @Throws(IOException::class)
        override fun read(inObj: JsonReader): String? {
            when (inObj.peek()) {
                JsonToken.BOOLEAN -> return inObj.nextBoolean().toString()
                // Numbers keep the text they were sent with: 5 stays "5".
                JsonToken.NUMBER -> return inObj.nextString()
                JsonToken.STRING -> return inObj.nextString()
                else -> {
                    inObj.nextNull()
                    return null
                }
            }
        }

    }

    private val mTolerantDateAdapter = object : TypeAdapter<Date?>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Date?) {
            if (value == null) {
                out.nullValue()
            } else {
                try {
                    // Formats with the primary pattern; the fallback below runs only if this call
                    // throws.
                    out.value(
                        SimpleDateFormat(
                            ISO8601_WEBSERVICE_FORMAT,
                            Locale.getDefault()
                        ).format(value)
                    )
                } catch (e: Exception) {
                    out.value(
                        SimpleDateFormat(
                            DEFAULT_FORMAT,
                            Locale.getDefault()
                        ).format(value)
                    )
                }

            }
        }

        @Throws(IOException::class)
        override fun read(inObj: JsonReader): Date? {

            // Only a string token is parsed; any other token goes to nextNull, which accepts only
            // JSON null.
            if (inObj.peek() == JsonToken.STRING) {
                val str = inObj.nextString()
                try {
                    // A new formatter per call means no SimpleDateFormat instance is shared
                    // between calls or threads. Text without milliseconds or offset fails here and
                    // is retried with the fallback pattern.
                    return SimpleDateFormat(
                        ISO8601_WEBSERVICE_FORMAT,
                        Locale.getDefault()
                    ).parse(str)
                } catch (e: Exception) {
                    // If this parse also fails, its ParseException propagates out of the adapter.
                    return SimpleDateFormat(
                        DEFAULT_FORMAT,
                        Locale.getDefault()
                    ).parse(str)
                }

            }

            inObj.nextNull()
            return null
        }
    }

    val gsonBuilder: Gson
        get() {
            // Each read of this property builds a new GsonBuilder and Gson, so callers that keep
            // the result avoid repeating the setup.
            val gsonBuilder = GsonBuilder()
            gsonBuilder.setDateFormat(ISO8601_WEBSERVICE_FORMAT)
            // Both the primitive class and the boxed javaObjectType are registered, so non-null
            // and nullable Kotlin properties both use the tolerant adapters. Registration matches
            // the exact type only.
            gsonBuilder.registerTypeAdapter(Boolean::class.java, mTolerantBooleanAdapter)
            gsonBuilder.registerTypeAdapter(Boolean::class.javaObjectType, mTolerantBooleanAdapter)
            gsonBuilder.registerTypeAdapter(Int::class.javaObjectType, mTolerantIntAdapter)
            gsonBuilder.registerTypeAdapter(Int::class.java, mTolerantIntAdapter)
            gsonBuilder.registerTypeAdapter(Long::class.java, mTolerantLongAdapter)
            gsonBuilder.registerTypeAdapter(Long::class.javaObjectType, mTolerantLongAdapter)
            gsonBuilder.registerTypeAdapter(Double::class.java, mTolerantDoubleAdapter)
            gsonBuilder.registerTypeAdapter(Double::class.javaObjectType, mTolerantDoubleAdapter)
            gsonBuilder.registerTypeAdapter(String::class.java, mTolerantStringAdapter)
            gsonBuilder.registerTypeAdapter(Date::class.java, mTolerantDateAdapter)
            return gsonBuilder.create()
        }

}
