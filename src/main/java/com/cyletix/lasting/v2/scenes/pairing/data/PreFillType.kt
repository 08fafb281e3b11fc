/*
 * Defines the six pairing pre-fill topics, each tied to a display label that toString also
 * returns.
 */
package com.cyletix.lasting.v2.scenes.pairing.data

enum class PreFillType(val value: String) {
    DEEPER_COMMUNICATION("Deeper Communication"),
    ROUGH_PATCH("Rough Patch"),
    CONFLICT("Conflict"),
    THERAPY_HESITANT("Therapy Hesitant"),
    STRESS("Stress"),
    LOW_DESIRE("Low Desire");

    fun value(): String {
        return value
    }

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Looks up by exact, case-sensitive label; an unknown label throws
         * IllegalArgumentException carrying that text.
         */
        fun fromValue(v: String): PreFillType {
            for (c in values()) {
                if (c.value == v) {
                    return c
                }
            }
            throw IllegalArgumentException(v)
        }
    }
}
