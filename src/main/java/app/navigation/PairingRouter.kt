/*
 * Declares the single pairing action, which takes the location the screen is opened from.
 */
package app.navigation

import session.NavigationActions

interface PairingRouter: NavigationActions {
    fun navigateToPairing(fromLocation: String)
}
