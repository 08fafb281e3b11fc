/*
 * Declares the navigation calls a partner pairing flow needs, covering invitations, code entry,
 * the paired state and premium upgrade.
 */
package app.navigation

import session.NavigationActions

interface PartnerNavigator : NavigationActions {

    fun showPremiumUpgrade()
    fun showPartnerPaired(inFlow: Boolean, fromPopup: Boolean)
    fun showPartnerInvitePopup(fromPaired: Boolean)
    fun showPartnerPreFills()
    fun showPartnerInputCode(fromLocation: String)
}
