package livedata.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.core.resource.Resource

public class ResourceStateObserver<T>(
    private val liveData: LiveData<Resource<T>?>,
    private val downstream: Observer<Resource<T>>,
) : Observer<Resource<T>?> {

    /**
     * Null resources are ignored. LOADING is forwarded and observing goes on; SUCCESS is forwarded, then
     * liveData.removeObserver(this) is called. ERROR is neither forwarded nor acted on.
     */
    override fun onChanged(t: Resource<T>?) = t?.let {
        when(it.status) {
            Resource.Status.LOADING -> {
                downstream.onChanged(it)
            }
            Resource.Status.ERROR -> Unit
            Resource.Status.SUCCESS -> {
                downstream.onChanged(it)
                liveData.removeObserver(this)
            }
        }
    } ?: Unit
}
