/*
 * A navigation delegate with no routes and no top-level destinations. It only binds the nav
 * controller to the activity's lifecycle and listens for destination changes.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import session.NavigationDelegate

class PlaceholderNavigator(
    activity: FragmentActivity
) : NavigationDelegate(activity), PlaceholderRouter {
    //region NavigationDelegate
    override fun getTopLevelIds(): Set<Int> =
        emptySet()
    //endregion

    init {
        navController.setLifecycleOwner(activity)
        navController.addOnDestinationChangedListener(this)
    }
}
