/*
 * Classifies topic records by display string; fromValue maps any unmatched string to UNKNOWN,
 * whose value is "NA", instead of throwing.
 */
package app.enums

import kotlinx.serialization.Serializable

@Serializable
enum class TopicRecordType(val value: String) {
    SERIES("Series"),
    WORKSHOP("Workshop"),
    REMINDER("Reminder"),
    UNKNOWN("NA"),
    ;

    fun value() = value

    override fun toString(): String = value

    companion object {
        fun fromValue(v: String) = values().run {
            firstOrNull { it.value == v } ?: UNKNOWN
        }
    }
}
