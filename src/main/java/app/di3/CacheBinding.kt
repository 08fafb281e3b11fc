package app.di3

import session.cache.InMemorySessionCache

/**
 * Ignores its argument and returns a new InMemorySessionCache on each call.
 */
internal object CacheBinding : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        InMemorySessionCache()
}
