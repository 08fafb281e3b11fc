/*
 * Routes create-account results from the view model's LiveData. A null result, or any status other
 * than SUCCESS or ERROR, is ignored. On success, a non-null user goes to onUserAccountCreated, but
 * only while the fragment's context is alive; errors go to the fragment's handleResult.
 */
package app.createaccount.ui

import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.util.AppUtils
import com.garvovel.core.domain.model.User

class CreateAccountStateHandler2(val fragment: CreateAccountFragment2) : (Resource<User?>?) -> Unit {
    override fun invoke(result: Resource<User?>?) {
        if (result != null) {
            when (result.status) {
                Status.SUCCESS -> {
                    if (AppUtils.isContextAlive(fragment.context)) {
                        result.data?.let {
                            fragment.viewModel.onUserAccountCreated(it)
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
