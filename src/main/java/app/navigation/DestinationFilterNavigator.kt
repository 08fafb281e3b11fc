/*
 * A concrete NavigationDelegate bound to an activity that reports an empty set of top-level
 * destination ids.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import session.NavigationDelegate

class DestinationFilterNavigator(activity: FragmentActivity) : NavigationDelegate(activity), NavigationSurface {

    override fun getTopLevelIds(): Set<Int> =
        emptySet()
}
