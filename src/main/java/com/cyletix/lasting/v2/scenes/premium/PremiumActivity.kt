/*
 * Hosts the premium screens and routes to the trial or discount screen, based on launch extras or
 * on links. showContent reads one-shot intent flags and removes each flag after routing, so a
 * later call does not show the screen again. onStart passes a direct link from the intent data to
 * handleDeepLink and clears the data so the link is handled once. It also asks Firebase Dynamic
 * Links for a pending link, which goes through the same handler. handleDeepLink stores the current
 * time before showing the discount, and PremiumDiscountFragment reads that time to anchor its
 * countdown.
 */
package com.cyletix.lasting.v2.scenes.premium

import android.net.Uri
import app.analytics2.AnalyticsValue
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import org.koin.android.ext.android.inject
import app.prefs.PreferenceStorage
import premium.ui.PremiumActivity2
import java.util.Date

class PremiumActivity : PremiumActivity2() {

    private val premiumPrefs: PreferenceStorage by inject()

    override fun showContent() {
        // The trial flag takes precedence, so the discount flag is checked only when the trial
        // flag is absent or false.
        if (intent.getBooleanExtra("SHOW_PREMIUM_TRIAL", false)) {
            // Without a location extra, the trial is attributed to the open-app popup location.
            val location = intent.getStringExtra("LOCATION_EXTRA")
            if (null != location) {
                getRouter().showPremiumTrial(location)
            } else {
                getRouter().showPremiumTrial(AnalyticsValue.LOCATION_OPEN_APP_POPUP.displayName)
            }
            intent.removeExtra("SHOW_PREMIUM_TRIAL")
        } else if (intent.getBooleanExtra("SHOW_PREMIUM_DISCOUNT", false)) {
            getRouter().showPremiumDiscount()
            intent.removeExtra("SHOW_PREMIUM_DISCOUNT")
        }
    }

    private fun handleDeepLink(uri: Uri) {
        try {
            val segments = uri.pathSegments
            if (segments.isNotEmpty()) {
                // Only the last path segment decides the route. A path ending in a segment such as
                // "introductory-offer" passes the prefix check, while any other last segment does
                // nothing.
                val route = segments.last()
                if (route.startsWith("introductory")) {
                    // The discount screen finds this timestamp and, if it is from today, counts
                    // down one day from the link's arrival.
                    premiumPrefs.setDcDlTimestamp(Date())
                    getRouter().showPremiumDiscount()
                }
            }
        } catch (ex: Exception) {
            //ignore
        }
    }

    override fun onStart() {
        super.onStart()
        val intentData = intent.data
        if (null != intentData) {
            intentData.let {
                handleDeepLink(it)
                // Clearing the data stops the same link from being handled again when onStart runs
                // after returning to this activity.
                intent.data = null
            }
        }

        // A Firebase dynamic link in the intent resolves later and is handled like a direct link.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingLink ->
                pendingLink?.link?.let { uri ->
                    handleDeepLink(uri)
                }
            }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
