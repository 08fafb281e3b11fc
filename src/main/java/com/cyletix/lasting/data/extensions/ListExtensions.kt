package com.cyletix.lasting.data.extensions

/**
 * Keeps this list's order and duplicates; calls the predicate up to size times uList.size.
 */
inline fun <T, U> List<T>.intersect(uList: List<U>, filterPredicate: (left: T, right: U) -> Boolean): List<T> {
    val out = mutableListOf<T>()
    for (item in this) {
        if (uList.any { filterPredicate(item, it) }) {
            out.add(item)
        }
    }
    return out
}

inline fun <T, U> Set<T>.intersect(uList: List<U>, filterPredicate: T.(U) -> Boolean): List<T> {
    val out = mutableListOf<T>()
    for (item in this) {
        if (uList.any { item.filterPredicate(it) }) {
            out.add(item)
        }
    }
    return out
}

/**
 * Element counts are ignored: [a, a, b] and [a, b, b] count as equal.
 */
fun <T> List<T>.isEqualsIgnoreOrder(other: List<T>) = this.size == other.size && this.containsAll(other)

fun <T, R> Collection<T>.minus(elements: Collection<T>, selector: (T) -> R): List<T> =
    filter { item -> elements.none { selector(it) == selector(item) } }

/**
 * Returns the part of the list from [fromIndex] (inclusive) to [toIndex] (exclusive).
 *
 * If [toIndex] is greater than the size of the list, the size of the list is used instead.
 *
 * @see [List.subList]
 *
 * @param fromIndex Offset to start subList
 * @param toIndex End of the subList, clamped to the size of the list
 */
fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    val listSize = this.size
    // Only toIndex is clamped; a negative fromIndex, or one above the clamped end, still throws.
    return subList(fromIndex, if (toIndex > listSize) listSize else toIndex)
}

/**
 * Compares element by element in order using ==.
 */
fun List<*>.deepEquals(other: List<*>): Boolean = this.size == other.size && this.withIndex().all { (i, v) -> v == other[i] }
