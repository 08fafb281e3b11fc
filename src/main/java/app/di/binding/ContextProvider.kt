package app.di.binding

/**
 * Provider for a binding context.
 *
 * @param C The type of the context object
 */
internal interface ContextProvider<C> {

    /**
     * Returns the context.
     *
     * @return The context object
     */
    fun getContext(): C?
}
