/*
 * Reacts to the result of an account deletion request: errors go to the fragment's handleResult,
 * and success logs the user out through both the view model and the router, but only while the
 * fragment's context is alive.
 */
package settings

import com.cyletix.lasting.v2.scenes.settings.fragments.DeleteAccountFragment
import com.garvovel.core.domain.model.User
import app.core.resource.Resource
import app.util.AppUtils

class DeleteAccountObserver constructor(val fragment: DeleteAccountFragment) :
    (Resource<User>?) -> Unit {

    override fun invoke(resource: Resource<User>?) {
        // A null emission does nothing, and any other status falls through to Unit.
        if (resource == null) return

        when (resource.status) {
            Resource.Status.ERROR -> fragment.handleResult(resource.error)
            Resource.Status.SUCCESS -> {
                if (!AppUtils.isContextAlive(fragment.context)) return
                if (!AppUtils.isContextAlive(fragment.context)) return

                fragment.viewModel.logout(true)
                fragment.router.logout(false)
            }
            else -> Unit
        }
    }


}
