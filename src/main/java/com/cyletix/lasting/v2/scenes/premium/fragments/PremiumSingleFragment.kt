/*
 * Premium screen that, once a premium user is detected, routes to the purchase-bought screen
 * tagged "Premium", and on close logs an exit event and finishes its activity.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments

import com.cyletix.lasting.R
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.v2.presentation.routing.PremiumRouter
import com.cyletix.lasting.v2.scenes.premium.fragments.common.BaseSinglePremiumFragment

class PremiumSingleFragment: BaseSinglePremiumFragment<PremiumRouter>() {

    override fun handleSuccessfulNavigation() {
        if (context.isAvailable()) {
            getRouter().showPremiumBought(fromLocation = "Premium")
        }
    }

    override fun onClose() {
        if (context.isAvailable()) {
            mViewModel.trackSegmentEvent("Exit Screen")
            activity?.run {
                finish()
                // Called after finish so that the custom animation applies to this exit.
                overridePendingTransition(R.anim.appear, R.anim.slide_out)
            }
        }
    }
}
