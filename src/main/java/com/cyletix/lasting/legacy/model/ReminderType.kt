/*
 * Lists the reminder categories, each with a display string that both toString and value() return.
 */
package com.cyletix.lasting.legacy.model

enum class ReminderType(private val value: String) {
    APPRECIATION("Appreciation"),
    EMOTIONAL_CONNECTION("Emotional Connection"),
    COMMUNICATION("Communication"),
    FAMILY_CULTURE("Family Culture"),
    SEX("Sex"),
    CONFLICT("Conflict"),
    MONEY("Money"),
    EMOTIONAL_CONNECTION_PLUS("Emotional Connection Plus+");

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "Money" gives MONEY, and any other string throws
         * IllegalArgumentException.
         */
        fun fromValue(v: String): ReminderType {
            return values().firstOrNull { it.value() == v } ?: throw IllegalArgumentException(v)
        }
    }
}
