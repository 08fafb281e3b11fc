/*
 * Handles the result of an email update for an EmailFragment. Errors go to handleResult, and
 * success navigates back only when both the fragment's context and its activity are still alive.
 */
package settings

import com.cyletix.lasting.v2.scenes.settings.fragments.EmailFragment
import com.garvovel.core.domain.model.User
import app.core.resource.Resource
import app.util.AppUtils

class EmailRefreshObserver constructor(val fragment: EmailFragment) :
    (Resource<User>?) -> Unit {

    override fun invoke(resource: Resource<User>?) {
        if (resource == null) return

        when (resource.status) {
            Resource.Status.ERROR -> fragment.handleResult(resource.error)
            Resource.Status.SUCCESS -> {
                if (!AppUtils.isContextAlive(fragment.context)) return
                if (!AppUtils.isContextAlive(fragment.activity)) return

                fragment.router.navigateBack()
            }
            else -> Unit
        }
    }


}
