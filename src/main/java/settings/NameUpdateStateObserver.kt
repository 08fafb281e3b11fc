/*
 * Reacts to the name-update result. Success navigates back only while the context is alive, an
 * error goes to the fragment's handleResult, and null or loading does nothing.
 */
package settings

import app.core.resource.Resource
import app.util.AppUtils.isContextAlive

internal class NameUpdateStateObserver(private val nameFragment: NameFragment) :
    (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        if (resource == null) return
        when (resource.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.SUCCESS -> if (isContextAlive(nameFragment.context)) nameFragment.router.navigateBack()
            Resource.Status.ERROR -> nameFragment.handleResult(resource.error)
        }
    }
}
