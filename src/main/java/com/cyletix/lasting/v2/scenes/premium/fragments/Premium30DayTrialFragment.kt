/*
 * Trial screen that shows the premium-bought screen once premium activates and closes when asked
 * to set up purchase options, each only while the context is alive.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments

import app.util.AppUtils

import app.analytics2.AnalyticsValue
import app.navigation.PremiumTrialNavigator
import premium.ui2.PremiumBaseFragment

class Premium30DayTrialFragment : PremiumBaseFragment<PremiumTrialNavigator>() {

    override fun onPremiumActivated() {
        if (AppUtils.isContextAlive(context)) {
            router.showPremiumBought(fromLocation = AnalyticsValue.LOCATION_PREMIUM.displayName)
        }
    }

    override fun setupPurchaseOptions() {
        if (AppUtils.isContextAlive(context)) {
            // Records an exit event, then closes through the router instead of offering purchase
            // options.
            viewModel.trackSegmentEvent("Exit Screen")
            router.close()
        }
    }
}
