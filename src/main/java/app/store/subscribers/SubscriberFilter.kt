package app.store.subscribers

import kotlin.reflect.KClass

import sovran.kotlin.Store

/**
 * Returns the subscribers of [store] whose state class is [state].
 */
class SubscriberFilter(
    private val store: Store,
    private val state: KClass<*>
) {
    /**
     * Matches by equality with [state]; returns an empty list when nothing matches.
     */
    fun subscribersInState() = store.b.filter { it.d == state }
}
