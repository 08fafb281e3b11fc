/*
 * Lists the premium navigation steps; each takes the caller's location, and only showPremiumBought
 * can optionally open as a fresh graph start.
 */
package com.cyletix.lasting.v2.presentation.routing

import com.cyletix.lasting.v2.presentation.core.Router

interface PremiumRouter : Router {

    fun showPremiumSingle(fromLocation: String)

    fun showPremium30DayTrial(fromLocation: String)

    fun showPremiumBought(startDestination: Boolean = false, fromLocation: String)

    fun showPremiumBlocker(fromLocation: String)

    fun showPairing(fromLocation: String)
}
