/*
 * Pairs quiz kinds with display strings and converts them back through fromValue.
 */
package app.enums

import kotlinx.serialization.Serializable

/**
 * "Selection" or "Free Form"
 */
@Serializable
enum class QuizType(private val value: String) {

  SELECTION("Selection"),
  /**
   * TEXT's string is "Free Form", with a space, so fromValue("Free Form") yields TEXT while
   * fromValue("Text") throws.
   */
  TEXT("Free Form");

  override fun toString(): String {
    return value
  }

  public fun value(): String {
    return value
  }

  companion object {

    public fun fromValue(v: String): QuizType {
      QuizType.values().forEach {
        if (it.value == v) {
          return it
        }
      }
      throw IllegalArgumentException("$v")
    }
  }

}
