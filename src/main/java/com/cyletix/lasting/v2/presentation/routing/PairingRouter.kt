/*
 * Declares the pairing navigation steps; showPartnerPaired defaults to pushing onto the current
 * stack rather than resetting it.
 */
package com.cyletix.lasting.v2.presentation.routing

import com.cyletix.lasting.v2.presentation.core.Router

interface PairingRouter : Router {

    fun showPartnerPaired(
        startDestination: Boolean = false,
        fromPopup: Boolean
    )

    fun showPartnerInputCode(
        fromLocation: String
    )

    fun showComparisonGuidePreview()

    fun showPartnerPreFills()
}
