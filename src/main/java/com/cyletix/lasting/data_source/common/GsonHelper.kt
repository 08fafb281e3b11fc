package com.cyletix.lasting.data_source.common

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

    private const val DEFAULT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    private const val DEFAULT_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    private const val ISO8601_WEBSERVICE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * Create a [Gson] with the default date format and registered adapters for class types.
     *
     * @return [Gson]
     */
    fun getGsonBuilder(): Gson {
        // Each call builds a new Gson, but all of them share the same adapter instances.
        val builder = GsonBuilder()

        // Default date format
        builder.setDateFormat(ISO8601_WEBSERVICE_FORMAT)

        // Registering different type adapters
        builder.registerTypeAdapter(Boolean::class.javaPrimitiveType, mTolerantBooleanAdapter)
        builder.registerTypeAdapter(Boolean::class.javaObjectType, mTolerantBooleanAdapter)
        // Each is registered for both primitive and boxed types, so nullable Kotlin fields are
        // read tolerantly too.
        builder.registerTypeAdapter(Int::class.javaObjectType, mTolerantIntAdapter)
        builder.registerTypeAdapter(Int::class.javaPrimitiveType, mTolerantIntAdapter)
        builder.registerTypeAdapter(Long::class.javaPrimitiveType, mTolerantLongAdapter)
        builder.registerTypeAdapter(Long::class.javaObjectType, mTolerantLongAdapter)
        builder.registerTypeAdapter(Double::class.javaPrimitiveType, mTolerantDoubleAdapter)
        builder.registerTypeAdapter(Double::class.javaObjectType, mTolerantDoubleAdapter)
        builder.registerTypeAdapter(String::class.java, mTolerantStringAdapter)
        builder.registerTypeAdapter(Date::class.java, mTolerantDateAdapter)

        return builder.create()
    }

    /**
     * Boolean type adapter that turns 0 or 1 input into a boolean rather than throwing a json exception.
     */
    private val mTolerantBooleanAdapter = object : TypeAdapter<Boolean>() {
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Boolean?) {
            if (value == null) {
                out.nullValue()
            } else{
                out.value(value)
            }
        }

        @Throws(IOException::class)
        override fun read(inObj: JsonReader): Boolean? {
            return when (inObj.peek()) {
                JsonToken.BOOLEAN -> inObj.nextBoolean()
                JsonToken.NUMBER -> {
                    val number = inObj.nextDouble()
                    // Only values from 0 to 1 map to a boolean, and anything above zero is true:
                    // 0.5 gives true, 2 gives null.
                    if (number in 0.0..1.0) {
                        number > 0
                    } else {
                        null
                    }
                }
                JsonToken.STRING -> {
                    try {
                        // toBoolean never throws. Only "true", in any case, gives true, so "1" or
                        // "yes" gives false, not null.
                        inObj.nextString().toBoolean()
                    } catch (e: Exception) {
                        null
                    }
                }
                else -> {
                    // Only a JSON null is consumed here; an object or array makes nextNull throw.
                    inObj.nextNull()
                    null
                }
            }
        }
    }

    /**
     * Int type adapter that turns true or false input (as well as Int returning Number) into an int rather than
     * throwing an exception.
     */
    private val mTolerantIntAdapter = object : TypeAdapter<Int>() {
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Int?) {
            when (value) {
                null -> out.nullValue()
                else -> out.value(value)
            }
        }

        @Throws(IOException::class)
        override fun read(inObj: JsonReader): Int? {
            return when (inObj.peek()) {
                JsonToken.BOOLEAN -> if (inObj.nextBoolean()) 1 else 0
                // This rounds half up and clamps out-of-range values: 2.5 gives 3, -2.5 gives -2,
                // and 3e10 gives Int.MAX_VALUE.
                JsonToken.NUMBER -> inObj.nextDouble().roundToInt()
                JsonToken.STRING -> {
                    try {
                        // A decimal string fails here: "2.0" gives null, although the number 2.0
                        // gives 2.
                        inObj.nextString().toInt()
                    } catch (e: Exception) {
                        null
                    }
                }
                else -> {
                    inObj.nextNull()
                    return null
                }
            }
        }
    }

    /**
     * Long type adapter that turns any other type input (as well as Long returning Number) into a long rather than
     * throwing an exception.
     */
    private val mTolerantLongAdapter = object : TypeAdapter<Long>() {
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Long?) {
            when (value) {
                null -> out.nullValue()
                else -> out.value(value)
            }
        }

        @Throws(IOException::class)
        override fun read(inObj: JsonReader): Long? {
            return when (inObj.peek()) {
                JsonToken.BOOLEAN -> if (inObj.nextBoolean()) 1L else 0L
                // Whole numbers are read exactly; a decimal truncates toward zero, so 2.9 gives 2.
                JsonToken.NUMBER -> inObj.nextString().let { it.toLongOrNull() ?: it.toDouble().toLong() }
                JsonToken.STRING -> {
                    try {
                        inObj.nextString().toLong()
                    } catch (e: Exception) {
                        null
                    }
                }
                else -> {
                    inObj.nextNull()
                    return null
                }
            }
        }
    }

    /**
     * Double type adapter that turns any other type input (as well as Double returning Number) into a double rather
     * than throwing an exception.
     */
    private val mTolerantDoubleAdapter = object : TypeAdapter<Double>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Double?) {
            when (value) {
                null -> out.nullValue()
                else -> out.value(value)
            }
        }

        @Throws(IOException::class)
        override fun read(inObj: JsonReader): Double? {
            return when (inObj.peek()) {
                JsonToken.BOOLEAN -> if (inObj.nextBoolean()) 1.0 else 0.0
                JsonToken.NUMBER -> inObj.nextDouble()
                JsonToken.STRING -> {
                    try {
                        inObj.nextString().toDouble()
                    } catch (e: Exception) {
                        null
                    }
                }
                else -> {
                    inObj.nextNull()
                    return null
                }
            }
        }
    }

    /**
     * String type adapter that turns boolean and number input into a string rather than throwing an exception.
     */
    private val mTolerantStringAdapter = object : TypeAdapter<String>() {

        override fun write(out: JsonWriter, value: String?) {
            if (value == null) {
                out.nullValue()
            } else {
                out.value(value)
            }
        }

        override fun read(inObj: JsonReader): String? {
            return when (inObj.peek()) {
                JsonToken.BOOLEAN -> inObj.nextBoolean().toString()
                // Numbers keep the text they were sent with: 5 stays "5" and 12345678901 stays
                // "12345678901".
                JsonToken.NUMBER -> inObj.nextString()
                JsonToken.STRING -> inObj.nextString().toString()
                else -> {
                    inObj.nextNull()
                    return null
                }
            }
        }
    }

    /**
     * Date type adapter that reads and writes dates trying several formats in turn; any token other than a string
     * is read as null.
     */
    private val mTolerantDateAdapter = object : TypeAdapter<Date>() {

        override fun write(out: JsonWriter, value: Date?) {
            if (value == null) {
                out.nullValue()
            } else {
                try {
                    // A new formatter is made per call because SimpleDateFormat is not thread-safe
                    // and this adapter is shared.
                    out.value(SimpleDateFormat(ISO8601_WEBSERVICE_FORMAT, Locale.ENGLISH).format(value))
                } catch (e: Exception) {
                    try {
                        out.value(SimpleDateFormat(DEFAULT_TIMEZONE_FORMAT, Locale.ENGLISH).format(value))
                    } catch (e: Exception) {
                        out.value(SimpleDateFormat(DEFAULT_FORMAT, Locale.ENGLISH).format(value))
                    }
                }
            }
        }

        override fun read(inObj: JsonReader): Date? {
            if (inObj.peek() == JsonToken.STRING) {
                val s = inObj.nextString()
                try {
                    // Order matters. parse accepts a matching prefix, so trying the plain format
                    // first would read "…05.678Z" and drop the milliseconds. If all three formats
                    // fail, the ParseException from the last one escapes read.
                    return SimpleDateFormat(ISO8601_WEBSERVICE_FORMAT, Locale.ENGLISH).parse(s)
                } catch (e: Exception) {
                    try {
                        return SimpleDateFormat(DEFAULT_TIMEZONE_FORMAT, Locale.ENGLISH).parse(s)
                    } catch (e2: Exception) {
                        return SimpleDateFormat(DEFAULT_FORMAT, Locale.ENGLISH).parse(s)
                    }
                }
            } else {
                // nextNull accepts only a JSON null, so a numeric timestamp or an object makes it
                // throw.
                inObj.nextNull()
                return null
            }
        }
    }
}
