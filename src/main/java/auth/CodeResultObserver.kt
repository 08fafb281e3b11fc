package auth

import app.core.resource.Resource
import app.util.AppUtils
import com.cyletix.lasting.extensions.value
import com.cyletix.lasting.v2.scenes.login.fragments.OrganizationCodeFragment

/**
 * Observer of the subscription code check on the sign-in flow: a valid code goes on to account
 * creation with that code; an error is shown. Null and LOADING are ignored.
 */
class CodeResultObserver(private val fragment: OrganizationCodeFragment) : (Resource<Boolean>?) -> Unit {
    override fun invoke(result: Resource<Boolean>?) {
        when (result?.status) {
            Resource.Status.SUCCESS -> {
                fragment.viewModel.validatingCode = false
                if (AppUtils.isContextAlive(fragment.context) && result.data == true) {
                    fragment.router.navigateToCreateAccount(fragment.binding.codeInput.value)
                }
            }

            Resource.Status.ERROR -> {
                fragment.viewModel.validatingCode = false
                fragment.handleResult(result.error)
            }

            else -> {}
        }
    }
}
