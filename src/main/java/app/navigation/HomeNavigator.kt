/*
 * Ties the inherited nav controller to the activity's lifecycle on construction and registers this
 * navigator for every destination change.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity

/**
 * Navigator built on PartnerPairingNavigator, exposed through NavigatorContract.
 */
class HomeNavigator constructor(activity: FragmentActivity) :
    PartnerPairingNavigator(activity), NavigatorContract {

    init {
        navController.setLifecycleOwner(activity)
        navController.addOnDestinationChangedListener(this)
    }

}
