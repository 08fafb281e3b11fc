package app.navigation

import androidx.fragment.app.FragmentActivity
import session.NavigationDelegate

/**
 * Navigator built on DataController, exposed through NavigatorContract.
 */
class HomeNavigator constructor(activity: FragmentActivity) :
    NavigationDelegate(activity), NavigatorContract {

    /**
     * Runs at construction, passing the activity to navController first and then this.
     */
    init {
        navController.setLifecycleOwner(activity)
        navController.addOnDestinationChangedListener(this)
    }

}
