/*
 * Tags an answer as a strength or weakness, and fromValue returns the constant whose exact value
 * matches, or null.
 */
package com.cyletix.lasting.data.quiz_answers

enum class TagType(@get:JvmName("value") val value: String) {

    STRENGTH("Strength"),
    WEAKNESS("Weakness");

    override fun toString(): String = value

    companion object {

        fun fromValue(v: String) = TagType.values().find {
            it.value == v
        }
    }
}
