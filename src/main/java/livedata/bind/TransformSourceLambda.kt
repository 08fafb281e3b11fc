/*
 * Maps source's current value through transform into target. The argument to invoke is ignored, so
 * the value is read again from source on each call.
 */
package livedata.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

public class TransformSourceLambda<T, R>(
    private val target: MediatorLiveData<R>,
    private val transform: (T) -> R,
    private val source: LiveData<T>
) : Function1<Any?, Unit> {
    public override fun invoke(p0: Any?): Unit {
        val value: T = source.value as T
        val result = transform(value)
        target.value = result
    }
}
