package app.navigation

import androidx.fragment.app.FragmentActivity

/**
 * Navigator built on DataController, exposed through NavigatorContract.
 */
class HomeNavigator constructor(activity: FragmentActivity) :
    DataController(activity), NavigatorContract {

    /**
     * Runs at construction, passing the activity to navController first and then this.
     */
    init {
        navController.w(activity)
        navController.b(this)
    }

}
