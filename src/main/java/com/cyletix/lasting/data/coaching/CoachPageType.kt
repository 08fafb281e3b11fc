/*
 * Maps three coaching kinds to their wire strings, which both toString and value return, and
 * fromValue looks them up in reverse.
 */
package com.cyletix.lasting.data.coaching

enum class CoachPageType(private val value: String) {
    CONTENT_COACHING_PAGES("content-coaching-pages"),
    QUIZ_COACHING_PAGES("quiz-coaching-pages"),
    COACHING_QUIZ_ITEMS("coaching-quiz-items"),
    ;

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        /**
         * Does an exact, case-sensitive scan over every constant, so an unknown string such as
         * "video" throws IllegalArgumentException with that string as its message.
         */
        fun fromValue(v: String): CoachPageType {
            for (c in CoachPageType.values()) {
                if (c.value == v) {
                    return c
                }
            }
            throw IllegalArgumentException(v)
        }
    }
}
