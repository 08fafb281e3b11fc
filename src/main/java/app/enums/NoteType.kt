/*
 * Pairs the two note kinds with their strings "Page" and "Session", which toString returns.
 */
package app.enums

import kotlinx.serialization.Serializable

/**
 * NoteType
 */
@Serializable
enum class NoteType(@JvmField val value: String) {

  PAGE("Page"),
  SESSION("Session");

  override fun toString(): String {
    return value
  }

  public fun value(): String {
    return value
  }

}
