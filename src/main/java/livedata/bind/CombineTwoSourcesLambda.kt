/*
 * Combines the latest values of two sources into target. The argument is never read, so every call
 * recomputes from both sources' current values, whichever one fired.
 */
package livedata.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

public class CombineTwoSourcesLambda<T, U, R>(
    private val target: MediatorLiveData<R>,
    private val combiner: (T, U) -> R,
    private val first: LiveData<T>,
    private val second: LiveData<U>
) : Function1<Any?, Unit> {
    public override fun invoke(p0: Any?): Unit {
        val firstValue: T = first.value as T
        val secondValue: U = second.value as U
        val result = combiner(firstValue, secondValue)
        target.value = result
    }
}
