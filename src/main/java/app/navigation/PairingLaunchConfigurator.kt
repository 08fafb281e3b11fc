/*
 * Puts the caller's location and a from-session flag set to true on a pairing intent as extras.
 */
package app.navigation

import android.content.Intent

class PairingLaunchConfigurator(private val location: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        with(intent) {
            putExtra("LOCATION_EXTRA", location)
            putExtra("FROM_SESSION_EXTRA", true)
        }
    }
}
