package livedata.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.g0_2

public class CombineTwoSourcesLambda<T, U, R>(
    private val target: g0_2<R>,
    private val combiner: (T, U) -> R,
    private val first: LiveData<T>,
    private val second: LiveData<U>
) : Function1<Any?, Unit> {
    /**
     * The argument is ignored. The result is recomputed from both sources, whichever one triggered
     * the call.
     */
    public override fun invoke(p0: Any?): Unit {
        val firstValue: T = first.d()
        val secondValue: U = second.d()
        val result = combiner(firstValue, secondValue)
        target.j(result)
    }
}
