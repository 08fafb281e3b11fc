/*
 * Lists session kinds, each keyed by a display string such as "Assessment 1", which toString and
 * value() return.
 */
package app.enums

import kotlinx.serialization.Serializable

@Serializable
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
    FOR_NURTURING("For Nurturing")
    ;

    fun value() = value

    override fun toString(): String = value

    companion object {
        /**
         * Matching is exact, so "Assessment2" and "Assessment 2" are distinct constants; null or
         * unknown input throws IllegalArgumentException.
         */
        fun fromValue(value: String?) = values().run {
            firstOrNull { it.value == value } ?: throw IllegalArgumentException(value)
        }
    }
}
