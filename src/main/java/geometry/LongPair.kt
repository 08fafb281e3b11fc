/*
 * Holds two Long values; equality is by reference, not value.
 */
package geometry

class LongPair(
    val first: Long,
    val second: Long
)
