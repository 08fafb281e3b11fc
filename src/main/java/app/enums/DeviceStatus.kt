package app.enums

import kotlinx.serialization.Serializable

@Serializable
enum class DeviceStatus {
  NONE,
  UPDATE_AVAILABLE,
  UPDATE_REQUIRED;

  /**
   * The value is the ordinal: NONE 0, UPDATE_AVAILABLE 1, UPDATE_REQUIRED 2. Reordering changes
   * it.
   */
  public fun value(): Int {
    return ordinal
  }

  companion object {
    @JvmField
    val allValues = values()
  }

}
