/*
 * Serializes a JsonObject as a map from string keys to JsonElement values, using MapSerializer for
 * both reading and writing. Its descriptor is the map descriptor with only the serial name
 * changed, so formats see a map structure under the JsonObject name. d0 is called on the decoder
 * or encoder before each map operation.
 */
package serial.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kv.d0

object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        d0.l(decoder)
        // Read the content as a map of string keys to JSON elements
        return JsonObject(MapSerializer(String.serializer(), JsonElement.serializer()).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        d0.j(encoder)
        MapSerializer(String.serializer(), JsonElement.serializer()).serialize(encoder, value)
    }

    @OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
    object JsonObjectDescriptor : SerialDescriptor by MapSerializer(
        String.serializer(), JsonElement.serializer()
    ).descriptor {
        /**
         * Only serialName is overridden, and kind, element names and element descriptors all come
         * from the delegated map descriptor.
         */
        @OptIn(ExperimentalSerializationApi::class)
        override val serialName: String = "kotlinx.serialization.json.JsonObject"
    }
}
