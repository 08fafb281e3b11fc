/*
 * Provides two configured Json instances, a class-to-serializer lookup for built-in types, and
 * extension helpers over kotlinx.serialization JSON trees. The getters read a number or text from
 * one key of an object. mapKeys and mapKeysInArray call each other to rename keys and rewrite leaf
 * values through a whole tree. toPlainValue, toPrimitiveValue and toPlainMap also recurse
 * together, turning a tree into nested maps, lists and scalars. The builder helpers copy an
 * object's entries or write a string with a fallback.
 */
package app.json

import java.io.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.put
import kotlin.reflect.KClass

/**
 * Accepts relaxed syntax such as unquoted keys and strings, but still fails on input keys that the
 * target class does not declare.
 */
val lenientJson = Json { isLenient = true }

/**
 * Same leniency, and it also skips input keys with no matching property instead of failing.
 */
val relaxedJson = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

// Serializers for built-in types, keyed by their class.
val serializersByClass = mapOf<KClass<*>, KSerializer<*>>(
        String::class to String.serializer(),
        Char::class to Char.serializer(),
        CharArray::class to CharArraySerializer(),
        Double::class to Double.serializer(),
        DoubleArray::class to DoubleArraySerializer(),
        Float::class to Float.serializer(),
        FloatArray::class to FloatArraySerializer(),
        Long::class to Long.serializer(),
        LongArray::class to LongArraySerializer(),
        Int::class to Int.serializer(),
        IntArray::class to IntArraySerializer(),
        Short::class to Short.serializer(),
        ShortArray::class to ShortArraySerializer(),
        Byte::class to Byte.serializer(),
        ByteArray::class to ByteArraySerializer(),
        Boolean::class to Boolean.serializer(),
        BooleanArray::class to BooleanArraySerializer(),
        Unit::class to Unit.serializer(),
        UInt::class to UInt.serializer(),
        ULong::class to ULong.serializer(),
        UByte::class to UByte.serializer(),
        UShort::class to UShort.serializer(),
)

/**
 * Gives null when the key is missing, when the value is an object or array, or when its text does
 * not parse as a Double. Since only content is read, the quoted string "2.5" also gives 2.5.
 */
fun JsonObject.getDouble(key: String) = get(key)?.let {
    it as? JsonPrimitive
}?.let {
    it.content.toDoubleOrNull()
}

val JsonElement?.asJsonObject get() = if (this is JsonObject) this else null

/**
 * Object, array and JsonNull values give null. Any other primitive gives its text, so the number 7
 * gives "7".
 */
fun JsonObject.getString(key: String) = get(key)?.let {
    it as? JsonPrimitive
}?.let { if (it is JsonNull) null else it.content }

/**
 * Primitive items in the array skip transform, because transform needs a key. When the array is an
 * object's value, mapKeys passes the whole rewritten array to transform.
 */
fun JsonArray.mapKeysInArray(keyMapper: Map<String, String>
                             , transform: ((String, JsonElement) -> JsonElement)?): JsonArray = JsonArray(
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
                       , transform: ((String, JsonElement) -> JsonElement)?): JsonObject = JsonObject(
    map { (key, v) ->
        val newKey = keyMapper[key] ?: key
        // Children are rewritten first, so transform receives a nested array whose keys are
        // already renamed.
        val transformedVal = when(val value = v) {
            is JsonObject -> value.mapKeys(keyMapper, transform)
            is JsonArray -> value.mapKeysInArray(keyMapper, transform)
            else -> value
        }
        // Only non-object values reach transform, under the new key, and a null result keeps the
        // value. Example: with keyMapper {"a" to "b"}, {"a":1} becomes {"b":1} and transform gets
        // ("b", 1). If two keys map to one new key, toMap keeps the later entry.
        newKey to ( if (transformedVal is JsonObject) transformedVal
                    else transform?.invoke(newKey, transformedVal) ?: transformedVal
                )
    }.toMap()
)

/**
 * Each entry goes in as a JsonElement in obj's iteration order, and a key already in the builder
 * is overwritten.
 */
fun JsonObjectBuilder.copyJsonInto(obj: JsonObject) {
    obj.forEach { (key, value) -> put(key, value) }
}

fun JsonObjectBuilder.putStringOrUndefined(key: String, value: CharSequence?) {
    // Both null and "" are written as the string "undefined", not as JSON null.
    if (value.isNullOrEmpty()) put(key, "undefined")
    else put(key, value.toString())
}

/**
 * Recurses through objects and arrays, so nested JSON becomes nested maps and lists of plain
 * values.
 */
fun JsonElement.toPlainValue(): Serializable? {

    return when (this) {
        is JsonPrimitive -> toPrimitiveValue()
        is JsonObject -> toPlainMap()
        is JsonArray -> map(JsonElement::toPlainValue)
        else -> null
    } as Serializable?
}

/**
 * Quoted strings are parsed too, since only content is read: the string "true" gives Boolean true
 * and "42" gives Int 42.
 */
fun JsonPrimitive.toPrimitiveValue(): Any? {

    // The booleanOrNull result wins when non-null. After that, Int is tried before Long and Long before
    // Double, so "5" gives Int, "3000000000" gives Long and "1.5" gives Double. Other text stays a
    // String, and JsonNull gives null.
    return booleanOrNull ?: content.toIntOrNull() ?: content.toLongOrNull() ?: content.toDoubleOrNull() ?: run {
        // JsonNull is checked here because its content is the text "null", which none of the
        // earlier parsers accept.
        if(this is JsonNull) null else content
    }
}
/**
 * LinkedHashMap keeps the keys in the object's order.
 */
fun JsonObject.toPlainMap() = asSequence().associateTo(LinkedHashMap<String, Serializable?>()) { (k, v) -> k to v.toPlainValue() }
