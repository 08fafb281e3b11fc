package app.navigation

import androidx.fragment.app.FragmentActivity
import session.NavigationDelegate

/**
 * Has no routes and no top-level destinations. It only binds the controller and listens.
 */
class PlaceholderNavigator(
    activity: FragmentActivity
) : NavigationDelegate(activity), PlaceholderRouter {
    //region NavigationDelegate
    override val topLevelIds: Set<Int>
        get() = emptySet()
    //endregion

    init {
        navController.bind(activity)
        navController.addListener(this)
    }
}
