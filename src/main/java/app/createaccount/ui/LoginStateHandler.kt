/*
 * Routes login results the same way as the create-account handler, but for LoginFragment. A
 * successful result with a non-null user and a live context calls onUserLoggedIn, ERROR goes to
 * handleResult, and null results or other statuses do nothing.
 */
package app.createaccount.ui

import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.util.AppUtils
import com.garvovel.core.domain.model.User

class LoginStateHandler2(val fragment: LoginFragment) : (Resource<User?>?) -> Unit {
    override fun invoke(result: Resource<User?>?) {
        if (result != null) {
            when (result.status) {
                Status.SUCCESS -> {
                    if (AppUtils.isContextAlive(fragment.context)) {
                        result.data?.let {
                            fragment.viewModel.onUserLoggedIn(it)
                        }
                    }
                }

                Status.ERROR -> {
                    fragment.handleResult(result.error)
                }
                else -> {}
            }
        }
    }
}
