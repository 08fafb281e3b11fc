package util

import app.resource.Resource
import livedata.LiveValueHolder

internal object CollectionUtils {

    /** The data of the holder's current resource, or null when it holds none (yet). */
    fun <D> currentData(holder: LiveValueHolder<Resource<D>>): D? = holder.value()?.data
}
