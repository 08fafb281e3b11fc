/*
 * Pairs each element with its position; producer is called afresh on every iterator() call, so the
 * iterable can be walked more than once.
 */
package iterables

internal class IndexedIterable<T>(private val producer: () -> Iterator<T>) : Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> = IndexedIterator(producer())
}
