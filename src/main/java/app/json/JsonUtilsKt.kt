package app.json

import androidx.navigation.k0_2
import bh.t0_2
import java.io.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.reflect.KClass
import my.a0_2
import my.g_2
import my.h_2
import my.i0_2
import my.j_2
import my.k1_2
import my.l1_2
import my.m1_2
import my.n_2
import my.o_2
import my.p0_2
import my.q0_2
import my.s1
import my.t
import my.t1_2
import my.u1_2
import my.v1_2
import my.w1_2
import my.z_2
import xu.p_2
import xu.q_2
import xu.r_2

val lenientJson = ze.a_2.j { it.a = true }

val relaxedJson = ze.a_2.j {
    it.c = true
    it.d = true
}

// Serializers for built-in types, keyed by their class.
val serializersByClass = mapOf<KClass<*>, KSerializer<*>>(
        String::class to m1_2,
        Char::class to o_2,
        CharArray::class to n_2,
        Double::class to t,
        DoubleArray::class to my.s_2,
        Float::class to a0_2,
        FloatArray::class to z_2,
        Long::class to q0_2,
        LongArray::class to p0_2,
        Int::class to i0_2,
        IntArray::class to my.h0_2,
        Short::class to l1_2,
        ShortArray::class to k1_2,
        Byte::class to my.k_2,
        ByteArray::class to j_2,
        Boolean::class to h_2,
        BooleanArray::class to g_2,
        Unit::class to w1_2,
        q_2::class to t1_2,
        r_2::class to u1_2,
        p_2::class to s1,
        xu.s_2::class to v1_2,
)

/**
 * Returns null when the key is missing, holds an object or array, or its text does not parse as a
 * number. A quoted "1.5" still parses.
 */
fun JsonObject.getDouble(key: String) = get(key)?.let {
    it as? JsonPrimitive
}?.let {
    it.content.toDoubleOrNull()
}

val JsonElement?.asJsonObject get() = if (this is JsonObject) this else null

fun JsonObject.getString(key: String) = get(key)?.let {
    // JsonNull yields null here rather than the text "null". Non-primitive values also give null.
    it as? JsonPrimitive
}?.let { if (it is JsonNull) null else it.content }

fun JsonArray.mapKeysInArray(keyMapper: Map<String, String>
                             , transform: ((String, JsonElement) -> JsonElement)?) = JsonArray(
    map {
        when (it) {
            is JsonObject -> it.mapKeys(keyMapper, transform)
            is JsonArray -> it.mapKeysInArray(keyMapper, transform)
            else -> it
        }
    }
)

// Renames keys through keyMapper at every depth; transform is applied to every non-object value.
fun JsonObject.mapKeys(keyMapper: Map<String, String>
                       , transform: ((String, JsonElement) -> JsonElement)?) = JsonObject(
    map { (key, v) ->
        val newKey = keyMapper[key] ?: key
        // Nested objects and arrays are rewritten first, so transform sees already-renamed
        // children.
        val transformedVal = when(val value = v) {
            is JsonObject -> value.mapKeys(keyMapper, transform)
            is JsonArray -> value.mapKeysInArray(keyMapper, transform)
            else -> value
        }
        // Objects never reach transform. Arrays and primitives do, under their renamed key.
        newKey to ( if (transformedVal is JsonObject) transformedVal
                    else transform?.invoke(newKey, transformedVal) ?: transformedVal
                )
    }.toMap()
)

fun androidx.lifecycle.h0_2.copyJsonInto(obj: JsonObject) {
    obj.forEach { (key, value) -> b(key, value) }
}

fun androidx.lifecycle.h0_2.putStringOrUndefined(key: String, value: CharSequence?) {
    // A null or empty value is stored as the literal text "undefined".
    if (value.isNullOrEmpty()) t0_2.Z(this, key, "undefined")
    else t0_2.Z(this, key, value.toString())
}

fun JsonElement.toPlainValue(): Serializable? {

    return when (this) {
        is JsonPrimitive -> toPrimitiveValue()
        is JsonObject -> toPlainMap()
        is JsonArray -> map(JsonElement::toPlainValue)
        else -> null
    } as Serializable?
}

fun JsonPrimitive.toPrimitiveValue(): Any? {

    // The k0_2.H result wins when non-null. After that, Int is tried before Long and Long before
    // Double, so "5" gives Int, "3000000000" gives Long and "1.5" gives Double. Other text stays a
    // String, and JsonNull gives null.
    return k0_2.H(this) ?: content.toIntOrNull() ?: content.toLongOrNull() ?: content.toDoubleOrNull() ?: run {
        if(this is JsonNull) null else content
    }
}
/**
 * LinkedHashMap keeps the object's key order.
 */
fun JsonObject.toPlainMap() = asSequence().associateTo(LinkedHashMap<String, Serializable?>()) { (k, v) -> k to v.toPlainValue() }
