package app.createaccount.ui

import app.core.resource.Resource2
import app.core.resource.Resource2.Status2
import app.util.AppUtils
import com.garvovel.core.domain.model.User

/**
 * Login observer. Success with a live context and a user goes to the view model, errors go to the
 * fragment, and other statuses are ignored.
 */
class LoginStateHandler2(val fragment: LoginFragment2) : (Resource2<User?>?) -> Unit {
    override fun invoke(result: Resource2<User?>?) {
        if (result != null) {
            when (result.status) {
                Status2.SUCCESS -> {
                    if (AppUtils.isContextAlive(fragment.context)) {
                        result.data?.let {
                            fragment.viewModel.onUserLoggedIn(it)
                        }
                    }
                }

                Status2.ERROR -> {
                    fragment.handleResult(result.error)
                }
                else -> {}
            }
        }
    }
}
