/*
 * When a non-null nav controller is observed, registers the bottom-nav visibility listener inside
 * the activity's lifecycle scope; nulls are skipped, and each non-null emission registers one more
 * listener.
 */
package app.home3

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch

class NavControllerObserver(private val activity: CommonMainActivity) : (NavController?) -> Unit {

    override fun invoke(navHostController: NavController?) {
        navHostController?.let { controller ->
            with(activity) {
                lifecycleScope.launch { BottomNavListenerSetup(controller, this@with)() }
            }
        }
    }
}
