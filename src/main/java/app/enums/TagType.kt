/*
 * Marks traits as strengths or weaknesses, each carrying a display string; the nested serializer
 * encodes that string and decodes it back through fromValue.
 */
package app.enums

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.SerializationException

@Serializable
enum class TagType(private val value: String) {
    STRENGTH("Strength"),
    WEAKNESS("Weakness"),
    ;

    fun value() = value

    override fun toString(): String = value

    companion object {
        /**
         * Returns null rather than throwing for an unmatched string; the match is case-sensitive,
         * so "strength" yields null.
         */
        fun fromValue(v: String) = values().firstOrNull { it.value == v }
    }

    /** Writes a tag as its value ("Strength") and reads it back; an unknown value fails. */
    object TagTypeSerializer : KSerializer<TagType> {
        /**
         * A primitive string descriptor makes formats such as JSON write a bare string; the class
         * annotation alone keeps the default name-based enum encoding.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TagType", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: TagType) = encoder.encodeString(value.value())

        override fun deserialize(decoder: Decoder): TagType = decoder.decodeString().let { v ->
            fromValue(v) ?: throw SerializationException("Unknown tag type: $v")
        }
    }
}
