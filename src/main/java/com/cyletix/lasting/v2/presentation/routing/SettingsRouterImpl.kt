/*
 * Moves between settings screens by navigating within the current graph of the inherited
 * navController, each call using options from getSlideSideOptions, so screens stack and back
 * returns to the previous one. Premium, pairing and landing start other activities instead, and
 * showLanding also finishes the host activity. The init block registers this router as a
 * destination-change listener, which the class declares it implements.
 */
package com.cyletix.lasting.v2.presentation.routing

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.extensions.TAG
import com.cyletix.lasting.v2.presentation.core.BaseRouterImpl
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import timber.log.Timber

class SettingsRouterImpl(
    activity: FragmentActivity
) : BaseRouterImpl(
    activity, R.id.navHost), SettingsRouter, NavController.OnDestinationChangedListener {

    init {
        navController.addOnDestinationChangedListener(this)
    }

    /**
     * Always an empty set, built anew on every read.
     */
    override val blockScreensSet: Set<Int>
        get() = setOf()

    override fun showMyAccount(message: String?) {
        Timber.tag(TAG()).i("show my account screen [graph]")
        // No single-top flag here, unlike most screens below, so repeated calls can stack more
        // than one copy of the account destination.
        val options = getSlideSideOptions().build()
        val bundle = Bundle()
        // Blank or null messages add no extra: for example "  " leaves the bundle empty, so the
        // destination sees no SHOW_MESSAGE key.
        if(!message.isNullOrBlank()){
            bundle.putString("SHOW_MESSAGE", message)
        }
        navController.navigate(R.id.nav_graph_my_account, bundle, options)
    }

    override fun showMyData() {
        Timber.tag(TAG()).i("show my data screen")
        // Single top keeps a second tap from pushing a duplicate when my_data is already on top of
        // the back stack.
        val options = getSlideSideOptions().setLaunchSingleTop(true).build()
        navController.navigate(R.id.my_data, null, options)
    }

    override fun showDeleteAccount() {
        Timber.tag(TAG()).i("show delete account screen")
        val options = getSlideSideOptions().setLaunchSingleTop(true).build()
        navController.navigate(R.id.delete_account, null, options)
    }

    override fun showSubscription() {
        Timber.tag(TAG()).i("show subscription screen")
        val options = getSlideSideOptions().setLaunchSingleTop(true).build()
        navController.navigate(R.id.subscription, null, options)
    }

    override fun showUpdateNames(updatePartner: Boolean) {
        Timber.tag(TAG()).i("show update names screen (Partner[$updatePartner])")
        val options = getSlideSideOptions().setLaunchSingleTop(true).build()

        val bundle = Bundle()
        // Stored for both true and false, so the screen can always read the key.
        bundle.putBoolean("UPDATE_PARTNER_EXTRA", updatePartner)

        navController.navigate(R.id.update_names, bundle, options)
    }

    override fun showUpdateEmail() {
        Timber.tag(TAG()).i("show update email screen")
        val options = getSlideSideOptions().setLaunchSingleTop(true).build()
        navController.navigate(R.id.update_email, null, options)
    }

    override fun showChangePassword() {
        Timber.tag(TAG()).i("show change password screen")
        val options = getSlideSideOptions().setLaunchSingleTop(true).build()
        navController.navigate(R.id.change_password, null, options)
    }

    override fun showNotificationSettings() {
        Timber.tag(TAG()).i("show notifications settings screen")
        val options = getSlideSideOptions().setLaunchSingleTop(true).build()
        navController.navigate(R.id.notifications_settings, null, options)
    }

    override fun showSubscriptionCode(fromSettings: Boolean) {
        Timber.tag(TAG()).i("show subscription code screen")
        // Without single top, like showMyAccount; the flag is always written to the bundle.
        val options = getSlideSideOptions().build()
        val bundle = Bundle()
        bundle.putBoolean("FROM_SETTINGS_EXTRA",fromSettings)
        navController.navigate(R.id.subscription_code, bundle, options)
    }


    override fun showPremiumBought(fromLocation: String) {
        Timber.tag(TAG()).i("show Premium Bought screen")
        // Reuses PremiumActivity with SHOW_PREMIUM_BOUGHT set to true, which showPremium in
        // RoutingRouterImpl does not set.
        val intent = Intent(activity, PremiumActivity::class.java)
            .apply {
                putExtra("SHOW_PREMIUM_BOUGHT", true)
                putExtra("LOCATION_EXTRA", fromLocation)
                data = null
            }
        // request code -1: no result is expected
        activity.startActivityForResult(intent, -1, null)
    }

    override fun showPairing(fromLocation: String) {
        Timber.tag(TAG()).i("show pairing screen")
        val intent = Intent(activity, PartnerPairingActivity::class.java)
            .apply {
                putExtra("LOCATION_EXTRA", fromLocation)
                data = null
            }
        // Plain startActivity with no options bundle; unlike the premium launches, no request code
        // is passed.
        activity.startActivity(intent, null)
    }

    override fun showLanding(message: String) {
        Timber.tag(TAG()).i("show landing screen")
        val intent = Intent(activity, LoginActivity::class.java)
            .apply {
                putExtra("SHOW_MESSAGE", message)
                data = null
            }
        // LoginActivity is launched first and the host activity then finishes, so pressing back
        // from login does not return to this activity.
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
    }

}
