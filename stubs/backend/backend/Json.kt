// Stand-in for the app's backend: JSON helpers and the content loaded from data.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** A request the server refuses: the status and the message of the error body. */
class Fail(val status: Int, message: String) : Exception(message)

private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

fun iso(t: Instant?): String? = t?.let { ISO.format(it) }

/** Kotlin values to JSON: null, strings, numbers, booleans, instants, maps, lists, JSON as is. */
fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Instant -> JsonPrimitive(iso(v))
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), js(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(js(it)) } }
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg p: Pair<String, Any?>): JsonObject = js(linkedMapOf(*p)) as JsonObject

fun ref(type: String, id: Long?): JsonObject? = id?.let { obj("type" to type, "id" to it) }

fun rel(data: Any?): JsonObject = obj("data" to data)

/** The app's error body: "errors" for the Gson models, "error" for the Ktor one. */
fun errorBody(message: String): JsonObject = obj("errors" to listOf(message), "error" to message)

fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.long(name: String): Long? = get(name)?.takeUnless { it.isJsonNull }?.asLong
fun JsonObject.bool(name: String): Boolean? = get(name)?.takeUnless { it.isJsonNull }?.asBoolean
fun JsonObject.child(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.strings(name: String): List<String> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()

fun attr(r: JsonObject, name: String): JsonElement? =
    r.child("attributes")?.get(name)?.takeUnless { it.isJsonNull }

fun idOf(r: JsonObject): Long = r["id"].asLong
fun typeOf(r: JsonObject): String = r["type"].asString

/** The shipped content: JSON:API resources by type and id, and their related resources. */
class Content(root: JsonObject) {
    val all: List<JsonObject> = root.getAsJsonArray("resources").map { it.asJsonObject }
    private val index = all.associateBy { key(it) }

    private fun key(r: JsonObject) = typeOf(r) + "/" + idOf(r)

    fun of(type: String): List<JsonObject> = all.filter { typeOf(it) == type }
    fun get(type: String, id: Long): JsonObject? = index["$type/$id"]
    fun find(id: Long, type: (String) -> Boolean): JsonObject? = all.firstOrNull { idOf(it) == id && type(typeOf(it)) }

    fun refs(r: JsonObject, name: String): List<JsonObject> {
        val d = r.child("relationships")?.child(name)?.get("data")
        return when {
            d == null || d.isJsonNull -> emptyList()
            d.isJsonArray -> d.asJsonArray.map { it.asJsonObject }
            else -> listOf(d.asJsonObject)
        }
    }

    fun related(r: JsonObject, name: String): List<JsonObject> = refs(r, name).mapNotNull { get(typeOf(it), idOf(it)) }

    /** The "included" array: the resources reached along each dotted relationship path. */
    fun included(primary: List<JsonObject>, paths: List<String>): JsonArray {
        val out = LinkedHashMap<String, JsonObject>()
        for (path in paths) {
            var level = primary
            for (name in path.split(".")) level = level.flatMap { related(it, name) }
            level.forEach { out.putIfAbsent(key(it), it) }
        }
        return JsonArray().also { a -> out.values.forEach { a.add(it.deepCopy()) } }
    }

    companion object {
        /** data.json from the class path, else from -Dbackend.data, else from the source folder. */
        fun load(): Content {
            val text = Content::class.java.getResourceAsStream("/backend/data.json")?.use { it.reader().readText() }
                ?: File(System.getProperty("backend.data") ?: "stubs/backend/backend/data.json").readText()
            return Content(JsonParser.parseString(text).asJsonObject)
        }
    }
}
