package com.cyletix.lasting.v2.presentation.routing

import com.cyletix.lasting.v2.presentation.core.Router

/**
 * Navigation contract for the onboarding flow. It covers intro, welcome and session screens, the
 * premium variants, partner pairing, and the final step to home. showSession takes an Int id,
 * while MainRouter uses Long ids.
 */
interface OnboardingRouter : Router {

    /**
     * Shows the onboarding intro screen.
     */
    fun showOnboardingIntro()

    /**
     * Shows the onboarding welcome screen.
     */
    fun showOnboardingWelcome()

    /**
     * Shows the organisation welcome screen.
     */
    fun showOrganisationWelcome()

    /**
     * Shows the session intro screen.
     */
    fun showSessionIntro()

    /**
     * Shows the premium onboarding specific screen.
     */
    fun showPremium()

    /**
     * Shows the 30 day premium screen.
     */
    fun showPremium30Day()

    /**
     * Shows the premium bought screen.
     */
    fun showPremiumBought()

    /**
     * Shows the session that corresponds to the given [sessionId].
     *
     * @param sessionId the id of the session.
     */
    fun showSession(sessionId: Int)

    /**
     * Shows the partner invitation screen.
     */
    fun showPartnerInvite()

    /**
     * Shows the partner paired screen.
     */
    fun showPartnerPaired()

    /**
     * Shows the pairing instructions screen.
     */
    fun showOnboardingPairing()

    /**
     * Shows the home screen.
     */
    fun showHome()

}
