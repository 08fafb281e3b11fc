package app.enums

import kotlinx.serialization.Serializable

@Serializable
enum class TagType(private val value: String) {
    STRENGTH("Strength"),
    WEAKNESS("Weakness"),
    ;

    fun value() = value

    override fun toString(): String = value

    companion object {
        /**
         * Returns null for unmatched input; comparison is case-sensitive.
         */
        fun fromValue(v: String) = values().firstOrNull { it.value == v }
    }
}
