/*
 * Passes a successfully loaded user to the fragment's showUser while its context is alive, and
 * forwards errors to handleResult.
 */
package settings

import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.util.AppUtils
import com.garvovel.core.domain.model.User

class SettingsUserObserver(
        private val fragment: MyAccountFragment2
) : (Resource<User>?) -> Unit {

    override fun invoke(userResource: Resource<User>?) {
        if (userResource == null) {
            return
        }

        when (userResource.status) {
            Status.SUCCESS -> {
                if (AppUtils.isContextAlive(fragment.context)) {
                    val user = userResource.data
                    // Success with null data shows nothing, and any earlier user stays displayed.
                    if (user != null) {
                        fragment.showUser(user)
                    }
                }
            }

            Status.ERROR -> {
                fragment.handleResult(userResource.error)
            }

            else -> {}
        }
    }
}
