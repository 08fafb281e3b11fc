/*
 * Reacts to user-loading results on a SubscriptionCodeFragment. On success, a premium user sends
 * the router back, while any other user has the code typed into the fragment's input validated
 * through the view model. Errors go to the fragment's handleResult.
 */
package app.organisation

import app.core.resource.Resource
import app.core.resource.Resource.Status
import com.cyletix.lasting.extensions.value
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.code.fragments.SubscriptionCodeFragment
import com.garvovel.core.domain.model.User

class OrganisationStateObserver(private val fragment: SubscriptionCodeFragment) :
    (Resource<User>?) -> Unit {
    override fun invoke(state: Resource<User>?) {
        if (state == null) {
            return
        }

        when (state.status) {
            // Loading needs no action, and null states are already dropped above.
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                // The follow-up runs only while the fragment's context is alive, and a null data
                // payload does nothing.
                if (AppUtils.isContextAlive(fragment.requireContext())) {
                    state.data?.run {
                        if (premium) {
                            fragment.router.navigateBack()
                        } else {
                            val code = fragment.binding.codeInput.value
                            // The loaded user is passed along with the current input text, so the
                            // code is read at success time rather than at submit time.
                            fragment.viewModel.validateOrganisationCode(this, code)
                        }
                    }
                }
            }

            Status.ERROR -> {
                fragment.handleResult(state.error)
            }
        }
    }
}
