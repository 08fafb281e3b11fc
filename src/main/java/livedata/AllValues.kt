package livedata

import androidx.lifecycle.MediatorLiveData

/** A holder that is true while every holder of this list holds [value] (AllEqualPredicate expects true). */
@Suppress("UNCHECKED_CAST")
internal fun List<LiveValueHolder<Boolean>>.all(value: Boolean): LiveValueHolder<Boolean> {
    val target = ConstantMutableValue<Any?>(AllEqualPredicate().invoke(map { it.value() == value }))
    val action = ForwardingAction(ValueCombiner(target, this, AllEqualPredicate()))
    forEach { source -> (target.liveData as MediatorLiveData<Any?>).addSource(source.liveData) { action(it) } }
    return target as LiveValueHolder<Boolean>
}
