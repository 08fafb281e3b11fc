package transform

import androidx.lifecycle.MediatorLiveData
import livedata.ConstantMutableValue
import livedata.LiveValueHolder
import livedata.ValueSetterAction

/** A holder that follows this one, holding [transform] of each of its values. */
@Suppress("UNCHECKED_CAST")
internal fun <T, R> LiveValueHolder<T>.map(transform: (T) -> R): LiveValueHolder<R> {
    val target = ConstantMutableValue<Any?>(transform(value() as T))
    val setter = ValueSetterAction(target) { transform(it as T) }
    (target.liveData as MediatorLiveData<Any?>).addSource(liveData) { setter(it) }
    return target as LiveValueHolder<R>
}
