@file:JvmName("ResourceLiveData")

package androidx.navigation

import androidx.lifecycle.LiveData
import app.core.resource.Resource

/** The data of the Resource this LiveData holds now, or null. */
fun <T> LiveData<Resource<T>>.q0(): T? = value?.data

/** Same as [q0], used on the view models' own MutableLiveData. */
fun <T> LiveData<Resource<T>>.r0(): T? = value?.data
