/*
 * Declares DefaultHolder, a singleton object holding no members or state.
 */
package app.util2

object DefaultHolder
