package date.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import time.LocalTimeValue

/**
 * Encodes LocalTimeValue as one plain string. Decoding relies on parse accepting exactly what
 * toString writes, so both must change together.
 */
object DateSerializer : KSerializer<LocalTimeValue> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "date",
        kind = PrimitiveKind.STRING
    )

    override fun deserialize(
        decoder: Decoder
    ): LocalTimeValue {
        return LocalTimeValue.parse(
            decoder.decodeString()
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: LocalTimeValue
    ) {
        encoder.encodeString(value.toString())
    }
}
