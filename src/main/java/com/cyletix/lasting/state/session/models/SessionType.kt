/*
 * Lists the kinds of session, each tied to a display string. value() and toString() return that
 * string, and fromValue maps it back to the constant.
 */
package com.cyletix.lasting.state.session.models

enum class SessionType(private val value: String) {
    ASSESSMENT("Assessment"),
    ASSESSMENT_1("Assessment 1"),
    EXERCISE("Exercise"),
    VISION("Vision"),
    REFLECTION("Reflection"),
    /**
     * Both spellings of the second assessment exist as separate constants, and isAssessment2
     * accepts either one.
     */
    ASSESSMENT_2("Assessment 2"),
    ASSESSMENT2("Assessment2");

    fun value(): String {
        return value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "assessment 2" in lower case throws
         * IllegalArgumentException carrying the input.
         */
        fun fromValue(v: String) =
            values().find { it.value == v } ?: throw IllegalArgumentException(v)
    }

    override fun toString(): String {
        return value
    }
}
