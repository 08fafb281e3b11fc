/*
 * Handles user-loading results for a SubscriptionCodeFragment. On success, a premium user triggers
 * router.openUrl with the subscription-code analytics location name, followed by a back navigation
 * 450 ms later. A non-premium user is sent back at once. Errors go to handleResult, and loading is
 * ignored.
 */
package app.organisation

import android.os.Handler
import android.os.Looper
import app.analytics2.AnalyticsValue
import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.code.fragments.SubscriptionCodeFragment
import com.garvovel.core.domain.model.User

class SubscriptionStateObserver(private val fragment: SubscriptionCodeFragment) :
    (Resource<User>?) -> Unit {
    override fun invoke(state: Resource<User>?) {
        if (state == null) {
            return
        }

        when (state.status) {
            Status.LOADING -> {
            }

            Status.SUCCESS -> {
                if (AppUtils.isContextAlive(fragment.requireContext())) {
                    // Nothing happens when data is null, even though the status is success.
                    state.data?.run {
                        if (premium) {
                            fragment.router.openUrl(
                                AnalyticsValue.LOCATION_SUBSCRIPTION_CODE.displayName
                            )
                            // The back navigation is posted to the main looper with a 450 ms
                            // delay, so it runs after this callback has returned instead of right
                            // after openUrl.
                            Handler(Looper.getMainLooper()).postDelayed({
                                fragment.router.navigateBack()
                            }, 450)
                        } else {
                            fragment.router.navigateBack()
                        }
                    }
                }
            }

            Status.ERROR -> {
                // Errors, including a null error, are left entirely to the fragment.
                fragment.handleResult(state.error)
            }
        }
    }
}
