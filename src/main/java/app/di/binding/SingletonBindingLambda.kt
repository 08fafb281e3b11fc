package app.di.binding

import kotlin.jvm.internal.Ref

/**
 * Lambda function that handles singleton instance lifecycle for a binding.
 *
 * This function implements the singleton pattern by:
 * 1. Lazily creating the [InstanceStore] on first invocation
 * 2. Using the store to keep one instance per key
 * 3. Delegating actual instance creation to [InstanceSupplier]
 *
 * @property instanceRef Holder of the lazily created [InstanceStore]
 * @property bindingSpec Specification for the singleton binding
 * @property contextSource Source for context
 */
internal class SingletonBindingLambda(
    private val instanceRef: Ref.ObjectRef<InstanceStore?>,
    private val bindingSpec: BindingSpec<Any, Any>,
    private val contextSource: ContextSource<Any>,
) : (Unit) -> Any {

    /**
     * Creates or retrieves the singleton instance.
     *
     * - Creates the [InstanceStore] on first call (based on [BindingSpec.instanceStoreCreator])
     * - Uses [BindingSpec.sync] to determine if thread-safe creation is needed
     * - Delegates to [InstanceSupplier] for actual instance creation
     *
     * @return The singleton instance
     */
    override fun invoke(unit: Unit): Any {
        // The store is built once and kept in instanceRef; later calls reuse it, so every key
        // resolved through this binding shares one store.
        val instance = instanceRef.element ?: run {
            // The context is fetched before the store is created, but its value is not kept here.
            contextSource.getContext()
            bindingSpec.instanceStoreCreator.create()
        }.also {
            // Runs only when a new store was just created, because `.also` applies to the `run`
            // result and not to the elvis expression.
            instanceRef.element = it
        }

        // A fresh supplier is built on every call but runs only on a cache miss; a null from the
        // store fails the cast to Any.
        return instance.getOrCreate(bindingSpec.key, bindingSpec.sync, InstanceSupplier(bindingSpec, contextSource)) as Any
    }
}
