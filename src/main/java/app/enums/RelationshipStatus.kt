/*
 * Maps relationship status strings to enum constants; fromValue falls back to PARTNERED for null
 * or unmatched input and never throws.
 */
package app.enums

import kotlinx.serialization.Serializable

@Serializable
enum class RelationshipStatus(val value: String) {
    PARTNERED("partnered"), SINGLE("single");

    fun value() = value

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String?): RelationshipStatus {
            values().forEach { if (it.value == value) return it }
            return PARTNERED
        }
    }
}
