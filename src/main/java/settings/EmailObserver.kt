/*
 * Fills the email field of an EmailFragment from a user result. On success with non-null user data
 * and a live context, it writes the user's email into the binding, and errors are handed to
 * handleResult.
 */
package settings

import com.cyletix.lasting.v2.scenes.settings.fragments.EmailFragment
import com.garvovel.core.domain.model.User
import app.core.resource.Resource
import app.util.AppUtils

class EmailObserver constructor(val fragment: EmailFragment) : (Resource<User>?) -> Unit {

    override fun invoke(resource: Resource<User>?) {
        if (resource == null) return

        when (resource.status) {
            Resource.Status.ERROR -> fragment.handleResult(resource.error)
            Resource.Status.SUCCESS -> {
                if (!AppUtils.isContextAlive(fragment.context)) return

                val user: User = resource.data ?: return

                if (!AppUtils.isContextAlive(fragment.context)) {
                    return
                }

                // The binding is asserted non-null here, so this observer must only fire while the
                // fragment's view exists.
                fragment.binding!!.emailField.setText(user.email)
            }
            else -> Unit
        }
    }

}
