package livedata.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.j0_2
import app.core.resource.Resource

public class ResourceStateObserver<T>(
    private val liveData: LiveData<Resource<T>?>,
    private val downstream: j0_2<Resource<T>>,
) : j0_2<Resource<T>?> {

    /**
     * Null resources are ignored. LOADING and SUCCESS are forwarded, then liveData.i(this) is
     * called. ERROR is neither forwarded nor acted on.
     */
    override fun d(t: Resource<T>?) = t?.let {
        when(it.status) {
            Resource.Status.LOADING -> {
                downstream.d(it)
                liveData.i(this)
            }
            Resource.Status.ERROR -> Unit
            Resource.Status.SUCCESS -> {
                downstream.d(it)
                liveData.i(this)
            }
        }
    } ?: Unit
}
