package livedata

// Recomputes the target from the current values of all sources whenever it is invoked.
@Suppress("UNCHECKED_CAST")
internal class ValueCombiner<T>(
    private val target: ConstantMutableValue<Any?>,
    private val sources: List<LiveValueHolder<T>>,
    combiner: AllEqualPredicate
) : (T) -> Unit {

    private val combiner: (List<Any?>) -> Any?

    init {

        this.combiner = combiner as (List<Any?>) -> Any?
    }

    override operator fun invoke(value: T) {
        // The incoming value is ignored; every source is reread, and a source with no value
        // contributes null.
        val values = sources.map { it.value() }
        target.setValue(this.combiner.invoke(values))
    }

}
