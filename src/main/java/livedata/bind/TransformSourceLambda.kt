package livedata.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.g0_2

public class TransformSourceLambda<T, R>(
    private val target: g0_2<R>,
    private val transform: (T) -> R,
    private val source: LiveData<T>
) : Function1<Any?, Unit> {
    /**
     * The argument is ignored. The value is read back from source on every call.
     */
    public override fun invoke(p0: Any?): Unit {
        val value: T = source.d()
        val result = transform(value)
        target.j(result)
    }
}
