/*
 * Feeds user results into NameFragment. A successful result with a non-null User goes to showUser
 * if the context is alive, errors go to handleResult, and null or loading results are ignored.
 */
package settings

import app.core.resource.Resource
import app.util.AppUtils.isContextAlive
import com.garvovel.core.domain.model.User

internal class NameUserObserver(private val nameFragment: NameFragment) :
    (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        if (resource == null) return
        when (resource.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.SUCCESS -> if (isContextAlive(nameFragment.context)) {
                (resource.data as User?)?.let { nameFragment.showUser(it) }
            }

            Resource.Status.ERROR -> nameFragment.handleResult(resource.error)
        }
    }
}
