package com.cyletix.lasting.v2.presentation.routing

import com.cyletix.lasting.v2.presentation.core.Router

/**
 * Navigation entry points used from the main area. fromLocation names where the request came from
 * and travels with the opened screen.
 */
interface MainRouter : Router {

    /**
     * Shows the journey screen.
     */
    fun showJourney()

    /**
     * Shows the series detail screen.
     */
    fun showSeriesDetail(seriesId: Long)

    /**
     * Shows the moment detail screen.
     */
    fun showMomentDetail(momentId: Long)

    /**
     * Shows the premium screen.
     */
    fun showPremium(fromLocation: String)

    /**
     * Shows partner pairing screen.
     */
    fun showPairing(fromLocation: String)

    /**
     * Shows partner paired screen.
     */
    fun showPartnerPaired()

    /**
     * Shows profile names screen.
     */
    fun showProfileNames()

    /**
     * Shows settings screen.
     */
    fun showSettings()

    /**
     * Shows a key concept detail screen.
     */
    fun showKeyConceptDetail(
        keyConceptId: Long,
        fromLocation: String,
    )
}
