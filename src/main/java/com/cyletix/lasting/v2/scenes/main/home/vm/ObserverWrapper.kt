package com.cyletix.lasting.v2.scenes.main.home.vm

import androidx.lifecycle.Observer
import app.core.resource.Resource

/**
 * A LiveData observer of resources that hands every value to [callback]; [kind] only names the
 * call site.
 */
class ObserverWrapper(val kind: Int, private val callback: kotlin.jvm.functions.Function1<Resource<*>?, Unit>) : Observer<Resource<*>?> {
    override fun onChanged(value: Resource<*>?) {
        callback.invoke(value)
    }
}
