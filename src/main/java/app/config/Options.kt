/*
 * Holds two mutable boolean flags, both false unless set.
 */
package app.config

data class Options(
    var isCreatedAtStart: Boolean = false,
    var override: Boolean = false
)
