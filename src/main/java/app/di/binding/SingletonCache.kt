package app.di.binding

import java.util.concurrent.ConcurrentHashMap

/**
 * Cache-based implementation of [InstanceStore] for singleton instances.
 *
 * This implementation uses a [ConcurrentHashMap] for thread-safe storage and retrieval.
 * Each [BindingKey] maps to a function that returns the stored instance.
 *
 * ## Thread Safety
 *
 * - The underlying [ConcurrentHashMap] provides thread-safe reads and writes.
 * - An additional [lock] ensures only one thread creates an instance when `sync=true`.
 */
internal class SingletonCache : InstanceStore() {

    /**
     * Thread-safe cache mapping binding keys to the functions returning their instances.
     */
    private val cache = ConcurrentHashMap<BindingKey<*>, () -> Any?>()

    /**
     * Lock object for synchronizing instance creation.
     */
    private val lock = Any()

    /**
     * Gets an existing singleton instance or creates a new one.
     *
     * If `sync` is true, uses double-checked locking to ensure thread-safe
     * instance creation. If `sync` is false, the instance may be created
     * more than once under concurrent access.
     *
     * @param key The binding key for the instance
     * @param sync Whether to synchronize instance creation
     * @param supplier Function that creates and returns a [InstanceSupplierResult]
     * @return The singleton instance
     */
    override fun getOrCreate(
        key: BindingKey<*>,
        sync: Boolean,
        supplier: () -> InstanceSupplierResult,
    ): Any? {
        // A null lock object selects the unlocked path below.
        val lockObj: Any? = if (sync) lock else null

        // This is the fast path, taken without locking. A stored creator that returns null counts
        // as a miss and runs the supplier again.
        var result = cache[key]?.invoke()
        if (result == null) {
            if (lockObj == null) {
                // Re-check the cache before creating the instance, without locking
                result = cache[key]?.invoke() ?: supplier().also {
                    val (value, creator) = it
                    result = value
                    // The cache holds the creator function, not the value, so later lookups call
                    // it.
                    cache[key] = creator
                }.value
            } else synchronized(lockObj) {
                // Checks again under the lock, because another thread may have filled the key
                // while this one waited.
                result = cache[key]?.invoke()
                if (result == null) {
                    val (value, creator) = supplier()
                    result = value
                    cache[key] = creator
                }
            }
        }

        return result
    }
}
