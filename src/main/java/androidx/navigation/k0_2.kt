package androidx.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.core.resource.Resource

/**
 * The app's helpers on LiveData of Resource, called by this name from many files.
 */
object k0_2 {

    /** The data of the Resource the LiveData holds now, or null. */
    @JvmStatic
    fun <T> q0(liveData: LiveData<out Resource<T>?>): T? = liveData.value?.data

    /** Same as [q0], used on the view models' own MutableLiveData. */
    @JvmStatic
    fun <T> r0(liveData: LiveData<out Resource<T>?>): T? = liveData.value?.data

    /** True while the Resource the LiveData holds now is loading. */
    @JvmStatic
    fun T(liveData: LiveData<out Resource<*>>): Boolean =
        liveData.value?.status == Resource.Status.LOADING

    /** Same as [T], used on the view models' own MutableLiveData. */
    @JvmStatic
    fun U(liveData: LiveData<out Resource<*>>): Boolean =
        liveData.value?.status == Resource.Status.LOADING

    /** True when the Resource the LiveData holds now is an error. */
    @JvmStatic
    fun R(liveData: LiveData<out Resource<*>>): Boolean =
        liveData.value?.status == Resource.Status.ERROR

    /** Same as [R], used on the view models' own MutableLiveData. */
    @JvmStatic
    fun S(liveData: LiveData<out Resource<*>>): Boolean =
        liveData.value?.status == Resource.Status.ERROR

    /** A LiveData holding [mapper] of each value [source] takes. */
    @JvmStatic
    fun <X, Y> t(source: LiveData<X>, mapper: (X?) -> Y): LiveData<Y> {
        val result = MediatorLiveData<Y>()
        result.addSource(source) { value -> result.value = mapper(value) }
        return result
    }

    /** A LiveData holding [combine] of the latest values of [first] and [second], each time either changes. */
    @JvmStatic
    fun <A, B, Y> s(first: LiveData<A>, second: LiveData<B>, combine: (A?, B?) -> Y): LiveData<Y> {
        val result = MediatorLiveData<Y>()
        result.addSource(first) { value -> result.value = combine(value, second.value) }
        result.addSource(second) { value -> result.value = combine(first.value, value) }
        return result
    }
}
