/*
 * Handles each user-series resource for the create-account fragment: on SUCCESS with non-null data
 * and a live fragment context it navigates to onboarding, on ERROR it passes the error to the
 * fragment's handleResult, and otherwise, including null, does nothing.
 */
package app.createaccount.ui

import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.util.AppUtils
import com.cyletix.lasting.data.user_series.UserSeries

class UserSeriesStateHandler2(val fragment: CreateAccountFragment2) : (Resource<List<UserSeries>>?) -> Unit {
    override fun invoke(result: Resource<List<UserSeries>>?) {

        if (result != null) {
            when (result.status) {

                Status.SUCCESS -> {
                    if (AppUtils.isContextAlive(fragment.context) && result.data != null) {
                        fragment.router.navigateToOnboarding()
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
