/*
 * Maps each reminder cadence to a lowercase string, which both toString and value return, and
 * parses such strings back to a constant.
 */
package com.cyletix.lasting.data.reminders

enum class CadenceType constructor(private val value: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly");

    override fun toString(): String {
        return this.value
    }

    fun value(): String {
        return this.value
    }

    companion object {
        fun fromValue(v: String): CadenceType {
            for (t in values()) {
                if (t.value == v) {
                    return t
                }
            }
            // Matching is exact, so "Weekly" or any unknown string yields DAILY.
            return DAILY
        }
    }
}
