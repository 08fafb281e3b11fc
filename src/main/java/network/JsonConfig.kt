package network

import kotlinx.serialization.json.Json

/** The JSON settings of the Ktor clients: unknown keys ignored, lenient parsing. */
object JsonConfig {
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
}
