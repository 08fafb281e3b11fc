/*
 * Converts objects between types and maps by a JSON round trip through the app's Gson, and merges
 * two instances of one class by reflection. merge reads each primary-constructor parameter's
 * property, sends data-class and Map properties to mergeData and all others to lastNull, then
 * calls the constructor with the results. mergeData calls merge again for nested data classes. Any
 * exception inside merge is logged and gives null.
 */
package com.cyletix.lasting.data.extensions

import app.adapters.DefaultTypeAdapters
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.google.gson.reflect.TypeToken
import app.util.AppUtils
import timber.log.Timber
import java.net.HttpURLConnection.HTTP_OK
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

/**
 * Fields match by their JSON names, and the reified TypeToken keeps O's generic arguments; a new
 * Gson is built for each step.
 */
inline fun <I, reified O> I.convert(): O {
    val json = DefaultTypeAdapters.createGson().toJson(this)
    return DefaultTypeAdapters.createGson().fromJson(json, object : TypeToken<O>() {}.type)
}

inline fun <reified T> Map<String, Any>.toDataClass(): T? = convert()

/**
 * Only status 200 counts; other 2xx codes give false.
 */
fun BaseResponse.isSuccessful() = statusCode == HTTP_OK

// Builds a new instance through the primary constructor: data class and map properties are merged,
// every other property takes the value from [other].
fun <T : Any> T.merge(other: T): T? {
    return try {
        val propertiesByName = this::class.memberProperties.associateBy { it.name }
        // Throws for a class without a primary constructor, and the lookup below throws for a
        // parameter with no matching property; both end in the catch with a null result.
        val primaryConstructor = this::class.primaryConstructor!!
        val args = primaryConstructor.parameters.associateWith { parameter ->
            val property = propertiesByName[parameter.name]!!
            val propertyType = property.returnType.classifier as KClass<*>
            when {
                propertyType.isData || propertyType.isSubclassOf(Map::class) -> {
                    mergeData(property, this, other)
                }

                else -> lastNull(property, other)
            }
        }
        // Every parameter is passed, so default values are never used; a null for a non-null
        // parameter throws and yields null.
        primaryConstructor.callBy(args)
    } catch (e: Exception) {
        Timber.tag(AppUtils.logTag(this))
        Timber.e(e)
        null
    }
}

/**
 * Takes the right value even when null, so other always overwrites this.
 */
fun <T> lastNull(property: KProperty1<out T, Any?>, right: T): Any? {
    return property.getter.call(right)
}

fun <T> lastNonNull(property: KProperty1<out T, Any?>, left: T, right: T): Any? {
    return property.getter.call(right) ?: property.getter.call(left)
}

fun <T> mergeData(property: KProperty1<out T, Any?>, left: T, right: T): Any? {
    val leftValue = property.getter.call(left)
    val rightValue = property.getter.call(right)
    var mergedValue: Any? = null

    // Null left takes the right value; null right gives null, dropping any left value.
    if (leftValue == null && rightValue != null) {
        mergedValue = rightValue
    } else if (rightValue != null) {
        when {
            (property.returnType.classifier as KClass<*>).isSubclassOf(Map::class) -> {
                // Right keys win, e.g. {a=1} and {a=2, b=3} give {a=2, b=3}; a left value that
                // isn't a Map gives null.
                mergedValue = (leftValue as? Map<String, Any?>)?.plus(rightValue as Map<String, Any?>)
            }
            leftValue != null -> {
                mergedValue = leftValue.merge(rightValue)
            }
        }
    }
    return mergedValue
}

fun Map<String, Any?>.mergeMap(anotherMap: Map<String, Any?>): Map<String, Any?> {
    val hashMap = toMutableMap()
    anotherMap.forEach { hashMap[it.key] = it.value }
    return hashMap
}

fun <T> T.serializeToMap(): Map<String, Any> {
    val json = DefaultTypeAdapters.createGson().toJson(this)
    return DefaultTypeAdapters.createGson().fromJson(json, object : TypeToken<Map<String, Any>>() {}.type)
}
