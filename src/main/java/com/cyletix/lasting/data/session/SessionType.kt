/*
 * Maps session type labels to enum constants; toString and value() both return the exact label,
 * and fromValue turns a label back into its constant.
 */
package com.cyletix.lasting.data.session

enum class SessionType(private val value: String) {
    ASSESSMENT("Assessment"),
    ASSESSMENT_1("Assessment 1"),
    EXERCISE("Exercise"),
    REFLECTION("Reflection"),
    ASSESSMENT_2("Assessment 2"),
    ASSESSMENT2("Assessment2"),
    VISION("Vision"),
    LEARNING("Learning"),
    TRAINING("Training"),
    FOR_MINDFULNESS("For Mindfulness"),
    FOR_CONFLICT("For Conflicts"),
    FOR_NURTURING("For Nurturing"),
    ;

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Assessment 2" and "Assessment2" resolve to
         * different constants; an unknown label throws IllegalArgumentException carrying that
         * label.
         */
        fun fromValue(v: String): SessionType = values().find {
            it.value == v
        } ?: throw IllegalArgumentException(v)
    }
}
