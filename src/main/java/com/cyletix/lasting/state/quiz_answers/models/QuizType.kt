/*
 * Pairs each quiz kind with a text label that toString and value() return.
 */
package com.cyletix.lasting.state.quiz_answers.models

enum class QuizType(private val value: String) {

    SELECTION("Selection"),
    TEXT("Free Form");

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return this.value
    }

    companion object {

        /**
         * Matches the label exactly, so an unknown string throws IllegalArgumentException.
         */
        fun fromValue(v: String): QuizType {
            for (c in QuizType.values()) {
                if (c.value == v) {
                    return c
                }
            }
            throw IllegalArgumentException(v)
        }
    }

}
