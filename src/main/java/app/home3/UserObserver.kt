/*
 * Forwards a loaded user to the activity's onUserLoaded, only for a SUCCESS resource with non-null
 * data while the activity is alive; other resources are dropped.
 */
package app.home3

import com.garvovel.core.domain.model.User
import app.core.resource.Resource
import app.util.AppUtils

class UserObserver(private val activity: CommonMainActivity) : (Resource<User>?) -> Unit {

    override fun invoke(resource: Resource<User>?) {
        if (resource != null && resource.status == Resource.Status.SUCCESS && AppUtils.isActivityAlive(activity)) {
            resource.data?.let { user ->
                activity.onUserLoaded(user)
            }
        }
    }
}
