package extensions

import app.resource.Resource
import livedata.LiveValueHolder
import util.CollectionUtils

/** The data of the resource this holder currently holds; null while it holds none. */
internal fun <T> LiveValueHolder<Resource<T>>.currentData(): T? = CollectionUtils.currentData(this)
