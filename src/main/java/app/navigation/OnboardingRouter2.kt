package app.navigation

interface OnboardingRouter2 : AutoPlayNavigator {
    //region OnboardingRouter2
    fun showOnboardingPremium30Day()
    /**
     * useNavHost chooses between resetting the graph's start destination and navigating onto the
     * current stack.
     */
    fun showPartnerInvite(useNavHost: Boolean)
    /** Opens the sign-in screen (the welcome screen's log-in link). */
    fun showManualLogin()
    /** Leaves the app from the onboarding (the intro header's back). */
    fun closeApp()
    /** Ends the onboarding for the home screen (session intro, no session to start). */
    fun closeSurvey()
    //endregion
}
