package date.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.datetime.Instant

/**
 * Encodes Instant as one plain string. Decoding relies on parse accepting exactly what
 * toString writes, so both must change together.
 */
object DateSerializer : KSerializer<Instant> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "date",
        kind = PrimitiveKind.STRING
    )

    override fun deserialize(
        decoder: Decoder
    ): Instant {
        return Instant.parse(
            decoder.decodeString()
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: Instant
    ) {
        encoder.encodeString(value.toString())
    }
}
