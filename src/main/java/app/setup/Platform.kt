/*
 * Supported operating systems; ReflectiveMerger fixes its own value to ANDROID.
 */
package app.setup

enum class Platform {
  IOS, ANDROID,
}
