/*
 * Maps quiz kinds to display strings, which toString and value both return.
 */
package com.cyletix.lasting.data.quiz_answers

enum class QuizType(private val value: String) {
    SELECTION("Selection"),
    TEXT("Free Form");

    override fun toString(): String {
        return this.value
    }

    fun value(): String {
        return this.value
    }

    companion object {
        /**
         * Matches v exactly and case-sensitively. An unknown string throws
         * IllegalArgumentException, so null is never returned.
         */
        fun fromValue(v: String): QuizType? {
            for (c in values()) {
                if (c.value == v) {
                    return c
                }
            }
            throw IllegalArgumentException(v)
        }
    }
}
