package livedata.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.g0_2

public class CombineTwoSourcesCallback<T, U, R>(
    private val target: g0_2<R>,
    private val combiner: (T, U) -> R,
    private val first: LiveData<T>,
    private val second: LiveData<U>
) : Function1<Any?, Unit> {
    /**
     * The argument is ignored. Both sources are read on every call, whichever one triggered it.
     */
    override fun invoke(value: Any?) {
        val firstValue = first.d()
        val secondValue = second.d()
        val result = combiner(firstValue, secondValue)
        target.j(result)
    }
}
