/*
 * Kind of entity a note is attached to, mapped to and from its API string.
 */
package com.cyletix.lasting.data.notes

/**
 * Type of notable entity, such as Page
 */
enum class NoteType(private val value: String) {
    PAGE("Page"),
    SESSION("Session");

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {
        /**
         * Matches the exact, case-sensitive string; any other value throws
         * IllegalArgumentException.
         */
        fun fromValue(v: String): NoteType {
            for (c in values()) {
                if (c.value == v) {
                    return c
                }
            }
            throw IllegalArgumentException(v)
        }
    }
}
