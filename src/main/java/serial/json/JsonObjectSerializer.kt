package serial.json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kv.d0
import my.k0_2
import my.l0_2
import my.m1_2
import serial.json.l_2

/**
 * The descriptor is built from the same key and value serializers used by serialize and
 * deserialize. Only serialName is overridden, so the map-shaped descriptor reports the JsonObject
 * name.
 */
object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        d0.l(decoder)
        // Read the content as a map of string keys to JSON elements
        return JsonObject(l0_2(m1_2.a, l_2.a_5).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        d0.j(encoder)
        l0_2(m1_2.a, l_2.a_5).serialize(encoder, value)
    }

    @OptIn(ExperimentalSerializationApi::class)
    object JsonObjectDescriptor : SerialDescriptor by k0_2(
        m1_2.a.descriptor, l_2.a_5.descriptor
    ) {
        @OptIn(ExperimentalSerializationApi::class)
        override val serialName: String = "kotlinx.serialization.json.JsonObject"
    }
}
