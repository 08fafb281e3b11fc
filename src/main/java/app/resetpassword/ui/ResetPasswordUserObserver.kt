/*
 * Handles a Resource update for ResetPasswordFragment. On SUCCESS with a live context and non-null
 * User data, it asks the fragment's viewModel to validate the user. On ERROR, the error goes to
 * handleResult. A null response or any other status is ignored.
 */
package app.resetpassword.ui

import app.core.resource.Resource
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment
import com.garvovel.core.domain.model.User

class ResetPasswordUserObserver(val fragment: ResetPasswordFragment) : (Resource<Any>?) -> Unit {
    override fun invoke(response: Resource<Any>?) {
        if (response != null) {
            with(fragment) {
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        // Both checks must pass, so null data skips validation.
                        if (AppUtils.isContextAlive(requireContext()) && (response.data as User?) != null) {
                            viewModel.validateUser()
                        }
                    }
                    Resource.Status.ERROR -> {
                        handleResult(response.error)
                    }
                    else -> {
                        // no op
                    }
                }
            }
        }
    }
}
