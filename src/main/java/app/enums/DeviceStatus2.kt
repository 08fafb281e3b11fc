/*
 * A device update status whose number is its ordinal: NONE 0, UPDATE_AVAILABLE 1 and
 * UPDATE_REQUIRED 2. The nested serializer writes that number and reads it back by indexing the
 * stored array of constants.
 */
package app.enums

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable
enum class DeviceStatus2 {
  NONE,
  UPDATE_AVAILABLE,
  UPDATE_REQUIRED;

  public fun value(): Int {
    return ordinal
  }

  companion object {
    @JvmField
    val allValues = values()
  }


  /** Writes a status as its number (value()) and reads it back by that number. */
  object DeviceStatusSerializer : KSerializer<DeviceStatus2> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DeviceStatus", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: DeviceStatus2) = encoder.encodeInt(value.value())

    /**
     * A number outside 0..2 throws ArrayIndexOutOfBoundsException. Reordering the constants
     * changes what every stored number means.
     */
    override fun deserialize(decoder: Decoder): DeviceStatus2 = allValues[decoder.decodeInt()]
  }
}
