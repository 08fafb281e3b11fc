package app.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Hands each value of [data] to [callback] and stops observing as soon as the callback reports it
 * has handled one.
 */
class OnceObserver<T>(private val data: LiveData<T>, private val callback: Callback<T>) : Observer<T> {

    fun interface Callback<T> {
        /** Returns true once the value has been handled and no more values are wanted. */
        fun onValue(value: T): Boolean
    }

    override fun onChanged(value: T) {
        if (callback.onValue(value)) {
            data.removeObserver(this)
        }
    }
}
