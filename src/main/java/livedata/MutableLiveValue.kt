/*
 * LiveValue that can be written: one constructor wraps a MediatorLiveData, the other seeds a new
 * MutableLiveData, and setValue casts back to MutableLiveData to store a value.
 */
package livedata

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

internal open class MutableLiveValue<T> : LiveValueHolder<T> {

    constructor(liveData: MediatorLiveData<T>) : super(liveData)

    constructor(initialValue: T) : super(MutableLiveData<T>().apply { setValue(initialValue) })

    final override fun value(): T? {
        return liveData.value
    }

    fun setValue(newValue: T) {
        (liveData as MutableLiveData<T>).setValue(newValue)
    }
}
