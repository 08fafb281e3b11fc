/*
 * Matches Kodein type tokens in two directions: DownMatcher accepts types assignable to its own
 * type, while UpMatcher accepts types its own type is assignable to.
 */
package app.typematch

import org.kodein.type.TypeToken

abstract class TypeMatcher {
    abstract fun matches(other: TypeToken<*>): Boolean

    data class DownMatcher(val type: TypeToken<*>): TypeMatcher() {
        /**
         * When type is Any, matches returns true without the assignability check.
         */
        val isAny: Boolean = type == TypeToken.Any

        override fun matches(other: TypeToken<*>): Boolean = isAny || this.type.isAssignableFrom(other)

        override fun toString(): String = "Down(type=$type)"
    }

    data class UpMatcher(val type: TypeToken<*>): TypeMatcher() {
        /**
         * An Any argument matches before the assignability check is reached.
         */
        override fun matches(other: TypeToken<*>): Boolean = other == TypeToken.Any || other.isAssignableFrom(this.type)

        override fun toString(): String = "Up(type=$type)"
    }
}
