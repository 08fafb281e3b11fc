/*
 * Every NullScope equals every other one and hashes to zero.
 */
package scope

class NullScope {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NullScope
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "Scope['null']"
}
