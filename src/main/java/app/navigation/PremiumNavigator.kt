package app.navigation

import session.NavigationActions

/**
 * Navigator for the premium blocker and premium bought screens.
 */
interface PremiumNavigator : NavigationActions {

    fun showPremiumBlocker(fromLocation: String)
    /**
     * inFlow defaults to false and sessionId to null, so callers may pass only fromLocation by
     * name.
     */
    fun showPremiumBought(
        inFlow: Boolean = false,
        fromLocation: String,
        sessionId: Long? = null
    )
}
