/*
 * A cadence enum whose wire form is a lowercase string. toString and value() both return that
 * string, and fromValue maps a string back to its constant. The nested serializer uses this pair
 * to write and read a cadence as a plain string.
 */
package app.enums

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Cadence, one of "daily", "weekly" or "monthly"
 */
@Serializable
enum class Cadence(private val value: String) {

  DAILY("daily"),
  WEEKLY("weekly"),
  MONTHLY("monthly");

  override fun toString(): String {
    return value
  }

  public fun value(): String {
    return value
  }

  companion object {

    /**
     * Scans the constants in declaration order and returns the one whose string equals v exactly.
     * The match is case-sensitive, so "Daily" fails. A null or unknown v throws
     * IllegalArgumentException with v as its message.
     */
    public fun fromValue(v: String?): Cadence {
      Cadence.values().forEach {
        if (it.value == v) {
          return it
        }
      }
      throw IllegalArgumentException(v)
    }
  }


  /** Writes a cadence as its value ("daily") and reads it back with fromValue. */
  object CadenceSerializer : KSerializer<Cadence> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Cadence", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Cadence) = encoder.encodeString(value.value())

    override fun deserialize(decoder: Decoder): Cadence = fromValue(decoder.decodeString())
  }
}
