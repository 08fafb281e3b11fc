/*
 * Observer callback for a pairing attempt. A success for a paired user, while the fragment is
 * alive, identifies the user, logs a submit event, hides the keyboard and then calls
 * onPairingComplete. An unpaired user changes nothing, and an error only hides the keyboard.
 */
package app.pairing

import app.analytics2.AnalyticsValue
import app.controller.DataController
import app.core.resource.Resource
import app.ui.anim.hideKeyboard
import app.util.AppUtils
import com.garvovel.core.domain.model.User
import session.NavigationActions

class PairingResultHandler(private val fragment: PairingCodeFragment<*>) : (Resource<User>?) -> Unit {

    override fun invoke(resource: Resource<User>?) {
        if (resource == null) return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if(AppUtils.isAlive(fragment.context)) {
                    resource.data?.let { user ->
                        if (user.isPaired) {
                            fragment.trackingViewModel.identify(user)

                            fragment.trackingViewModel.trackEvent("Pairing Screen Interaction", mapOf(
                                "action" to "submit partner code",
                                "location" to fragment.viewModel.let {
                                    // Outside the home tab the location gets a suffix: a
                                    // non-premium user gets "Free User" until DataController has
                                    // loaded and "Premium" after that, while a premium user always
                                    // gets "Premium".
                                    if(it.fromLocation != AnalyticsValue.LOCATION_HOME_TAB.displayName) {
                                        return@let "${it.fromLocation} - ${if (!user.isPremium) {
                                            if (!DataController.getInstance().loaded) "Free User" else "Premium"
                                        } else "Premium"}"
                                    }
                                    else return@let it.fromLocation
                                }
                            ))

                            hideKeyboard(fragment.binding.codeView)

                            // Completion runs 100 ms later, posted on the code view after the
                            // keyboard is hidden.
                            fragment.binding.codeView.postDelayed({ fragment.onPairingComplete() }, 100L)
                        }
                    }
                }
            }
            Resource.Status.ERROR -> {
                hideKeyboard(fragment.binding.codeView)
            }
            else -> {}
        }
    }
}
