/*
 * A navigator with no actions of its own and no top-level destinations, which relies only on the
 * shared NavigationDelegate behaviour.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import session.NavigationDelegate

class PlainNavigator(activity: FragmentActivity) : NavigationDelegate(activity),
    PlainRouter {
    override fun getTopLevelIds(): Set<Int> = emptySet()
}
