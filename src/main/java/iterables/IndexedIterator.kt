/*
 * Adapts one source iterator so that each element comes out with a zero-based position kept by
 * this wrapper.
 */
package iterables

import ah.d_2

internal class IndexedIterator<T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): IndexedValue<T> {
        // Post-increment gives the first element index 0, and the counter moves on before the
        // source element is read.
        val current = index++
        // The index has wrapped around past Int.MAX_VALUE
        if (current < 0) d_2.P0()
        return IndexedValue(current, iterator.next())
    }
}
