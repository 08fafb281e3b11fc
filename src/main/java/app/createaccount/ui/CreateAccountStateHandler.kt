package app.createaccount.ui

import app.core.resource.Resource2
import app.core.resource.Resource2.Status2
import app.util.AppUtils
import com.garvovel.core.domain.model.User

/**
 * Observer for account creation. A null result and any status other than success or error are
 * ignored.
 */
class CreateAccountStateHandler2(val fragment: CreateAccountFragment2) : (Resource2<User?>?) -> Unit {
    override fun invoke(result: Resource2<User?>?) {
        if (result != null) {
            when (result.status) {
                Status2.SUCCESS -> {
                    // A success is dropped if the context is gone, and also if it carries no user.
                    if (AppUtils.isContextAlive(fragment.context)) {
                        result.data?.let {
                            fragment.viewModel.onUserAccountCreated(it)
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
