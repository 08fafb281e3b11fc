/*
 * Builds a BottomNavVisibilityListener for the activity and registers it on the nav controller, so
 * every later destination change toggles the bottom bar.
 */
package app.home3

import androidx.navigation.NavController

class BottomNavListenerSetup(
    private val navHostController: NavController,
    private val activity: CommonMainActivity
) {

    suspend operator fun invoke() {
        val navListener: BottomNavVisibilityListener = BottomNavVisibilityListener(activity)
        navHostController.addOnDestinationChangedListener(navListener)
    }
}
