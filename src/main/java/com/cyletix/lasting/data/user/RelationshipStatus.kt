/*
 * Maps relationship-status strings to enum constants and back through each constant's stored
 * value.
 */
package com.cyletix.lasting.data.user

enum class RelationshipStatus(val value: String) {
    PARTNERED("partnered"),
    SINGLE("single");


    override fun toString(): String {
        return value
    }

    fun value() = value

    companion object {

        fun fromValue(v: String): RelationshipStatus {
            for (c in RelationshipStatus.values()) {
                if (c.value.equals(v)) {
                    return c
                }
            }
            // Matching is exact and case-sensitive; any unmatched string yields PARTNERED.
            return PARTNERED
        }
    }
}
