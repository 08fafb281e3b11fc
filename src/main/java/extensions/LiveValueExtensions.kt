package extensions

import app.resource.Resource
import livedata.LiveValueHolder

/** The data of the resource this holder currently holds; null while it holds none. */
internal fun <T> LiveValueHolder<Resource<T>>.currentData(): T? = value()?.data
