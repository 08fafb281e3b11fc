/*
 * Declares settings navigation: in-app account screens plus launches of premium, pairing and
 * landing flows; only showMyAccount and showUpdateNames give parameter defaults.
 */
package com.cyletix.lasting.v2.presentation.routing

import com.cyletix.lasting.v2.presentation.core.Router

interface SettingsRouter : Router {

    fun showMyAccount(message: String? = null)
    fun showMyData()
    fun showDeleteAccount()
    fun showSubscription()
    fun showUpdateNames(updatePartner : Boolean = false)
    fun showUpdateEmail()
    fun showChangePassword()
    fun showNotificationSettings()
    fun showSubscriptionCode(fromSettings: Boolean)
    fun showPremiumBought(fromLocation: String)
    fun showPairing(fromLocation: String)
    fun showLanding(message: String)
}
