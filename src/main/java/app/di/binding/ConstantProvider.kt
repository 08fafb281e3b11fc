package app.di.binding

/**
 * A provider that always returns the same value.
 *
 * @param value The value to return
 */
internal class ConstantProvider(private val value: Any?) : () -> Any? {
    /**
     * Returns the value.
     */
    override fun invoke(): Any? {
        // The same reference is returned on every call, and null is passed through unchanged.
        return value
    }
}
