/*
 * Groups app-wide compile-time constants in a single object.
 */
package app.constants

object Constants {
    const val NONE = 0
}
