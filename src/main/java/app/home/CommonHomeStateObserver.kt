/*
 * Acts on a Resource by its status ordinal. Ordinal 1 passes a non-null User to onUserLoaded, but
 * only while the owner's context is alive. Ordinal 2 sends the error to handleResult. A null
 * result or any other ordinal is ignored.
 */
package app.home

import app.core.resource.Resource
import app.util.AppUtils
import com.garvovel.core.domain.model.User

class CommonHomeStateObserver(private val owner: HomeFragment2) : (Resource<*>?) -> Unit {

    override fun invoke(result: Resource<*>?) {
        result?.let { resource ->
            when (resource.status.ordinal) {
                1 -> {
                    if (AppUtils.isContextAlive(owner.context)) {
                        // A payload that is neither null nor a User throws ClassCastException at
                        // this cast.
                        val user = resource.data as User?
                        if (user != null) {
                            owner.onUserLoaded(user)
                        }
                    }
                }
                2 -> {
                    val throwable = resource.error
                    owner.handleResult(throwable)
                }
            }
        }
    }
}
