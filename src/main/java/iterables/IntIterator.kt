/*
 * Base class for Int iterators: subclasses implement nextInt, and next delegates to it.
 */
package iterables

abstract class IntIterator : Iterator<Int> {
    final override fun next() = nextInt()
    abstract fun nextInt(): Int
}
