package app.enums

import kotlinx.serialization.Serializable

/**
 * Cadence, one of "daily", "weekly" or "monthly"
 */
@Serializable
enum class CadenceType(private val value: String) {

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
     * The match is case-sensitive. Null, or input such as "Daily", throws
     * IllegalArgumentException.
     */
    public fun fromValue(v: String?): CadenceType {
      CadenceType.values().forEach {
        if (it.value == v) {
          return it
        }
      }
      throw IllegalArgumentException(v)
    }
  }

}
