/*
 * LiveValue backed by a MediatorLiveData that is seeded with the initial value.
 */
package livedata

import androidx.lifecycle.MediatorLiveData

internal class ConstantMutableValue<T>(initialValue: T) :
    MutableLiveValue<T>(MediatorLiveData<T>().apply { setValue(initialValue) })
