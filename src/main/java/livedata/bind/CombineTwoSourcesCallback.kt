/*
 * Sets target from two sources. Whichever source fires, invoke ignores its argument, reads the
 * current value of both sources, combines them and sets target.
 */
package livedata.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

public class CombineTwoSourcesCallback<T, U, R>(
    private val target: MediatorLiveData<R>,
    private val combiner: (T, U) -> R,
    private val first: LiveData<T>,
    private val second: LiveData<U>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val firstValue = first.value as T
        val secondValue = second.value as U
        val result = combiner(firstValue, secondValue)
        target.value = result
    }
}
