/*
 * Starts the partner pairing activity with the caller's location and a from-session flag, then
 * finishes the current activity. The init block binds the nav controller to the activity lifecycle
 * and registers this object for destination changes.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import app.util.logTag
import session.NavigationDelegate
import timber.log.Timber

class PairingNavigator(activity: FragmentActivity) : NavigationDelegate(activity), PairingRouter {
    init {
        navController.setLifecycleOwner(activity)
        navController.addOnDestinationChangedListener(this)
    }

    override fun getTopLevelIds(): Set<Int> = emptySet()

    override fun navigateToPairing(fromLocation: String) {
        Timber.tag(logTag())
        Timber.e("show pairing screen")

        val intent =
            Intent(activity, PartnerPairingActivity::class.java).also {
                PairingLaunchConfigurator(fromLocation).invoke(it)
                it.data = null
            }
        // Uses plain startActivity with null options, so no result comes back; finishing then
        // removes this screen from the back stack.
        activity.startActivity(intent, null)
        activity.finish()
    }
}
