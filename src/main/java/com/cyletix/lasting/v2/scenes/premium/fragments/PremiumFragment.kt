/*
 * Plans screen that shows the premium-bought screen with its session id once premium activates.
 * Its finishWithPremiumResult tracks an exit event and finishes the activity with custom
 * animations, each only while the context is alive.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments

import app.util.AppUtils

import app.analytics2.AnalyticsValue
import com.garvovel.lasting.R
import app.navigation.PremiumTrialNavigator
import premium.ui2.PremiumPlansBinder

class PremiumFragment : PremiumPlansBinder<PremiumTrialNavigator>() {

    override fun onPremiumActivated() {
        if (AppUtils.isContextAlive(context)) {
            router.showPremiumBought(
                fromLocation = AnalyticsValue.LOCATION_PREMIUM.displayName,
                sessionId = this.sessionId
            )
        }
    }

    override fun finishWithPremiumResult() {
        if (AppUtils.isContextAlive(context)) {
            viewModel.trackSegmentEvent("Exit Screen")
            activity?.apply {
                finish()
                // Called right after finish, this replaces the default exit transition with the
                // appear and slide-out animations.
                overridePendingTransition(R.anim.appear, R.anim.slide_out)
            }
        }
    }
}
