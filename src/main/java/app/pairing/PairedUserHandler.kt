/*
 * Observer callback for a user load. Null results are ignored, and a success calls onUserLoaded
 * only while the fragment's context is alive and data is present. Errors go to handleResult, and
 * other states do nothing.
 */
package app.pairing

import androidx.databinding.ViewDataBinding
import app.core.resource.Resource
import app.util.AppUtils
import com.garvovel.core.domain.model.User
import session.NavigationActions

class PairedUserHandler(private val fragment: PairedFragment<NavigationActions, ViewDataBinding>) : (Resource<User>?) -> Unit {

    override fun invoke(resource: Resource<User>?) {
        if (resource == null) return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if(AppUtils.isAlive(fragment.context)) {
                    resource.data?.let { user ->
                        fragment.onUserLoaded(user)
                    }
                }
            }
            Resource.Status.ERROR -> {
                fragment.handleResult(resource.error)
            }
            else -> {}
        }
    }
}
