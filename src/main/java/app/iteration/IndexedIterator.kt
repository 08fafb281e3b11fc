/*
 * Walks source by position from zero, calling elementAt until index reaches source.size().
 */
package app.iteration

class IndexedIterator(val source: BaseActivityBinding<Any>): Iterator<Any> {
    private var index: Int = 0

    override fun hasNext(): Boolean {
        return (index < source.size())
    }

    override fun next(): Any {
        return source.elementAt(index++)
    }
}
