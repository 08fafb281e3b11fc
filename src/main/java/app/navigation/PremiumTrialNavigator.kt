package app.navigation

/**
 * Navigator for the premium trial and premium discount screens.
 */
interface PremiumTrialNavigator : PremiumNavigator {

    /**
     * Extends PremiumNavigator, so implementers also provide the blocker and bought screens.
     */
    fun showPremiumTrial(fromLocation: String)
    fun showPremiumDiscount()
}
