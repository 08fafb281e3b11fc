/*
 * Binds NavigationDelegate to an activity as a DestinationMarkerNavigator, and reports no
 * top-level destination ids.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import session.NavigationDelegate

class EmptyDestinationNavigator(activity: FragmentActivity) : NavigationDelegate(activity), DestinationMarkerNavigator {

    override fun getTopLevelIds(): Set<Int> =
        emptySet()
}
