/*
 * Callable that forwards each received value unchanged to the wrapped ValueCombiner.
 */
package livedata

internal class ForwardingAction<T>(combiner: ValueCombiner<T>) : (T) -> Unit {

    private val action: (T) -> Unit

    init {

        this.action = combiner

    }

    override operator fun invoke(value: T) {
        action.invoke(value)
    }


}
