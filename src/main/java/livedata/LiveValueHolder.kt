/*
 * Wraps a MutableLiveData but exposes it as read-only LiveData; value() returns its current value.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal open class LiveValueHolder<T>(
    liveData: MutableLiveData<T>,
) {

    val pendingMap = LinkedHashMap<Any?, Any?>()

    val liveData: LiveData<T> = liveData

    open fun value(): T? {
        return liveData.value
    }


}
