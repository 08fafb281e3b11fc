/*
 * Declares the onboarding actions, from welcome and intro through email verification, numbered
 * steps, subscription code and account setup to ready, on top of ScreenNavigator.
 */
package app.navigation

interface OnboardingRouter: ScreenNavigator {
    fun navigateToWelcome()
    fun navigateToEmailVerification(email: String)
    fun navigateToStep(step: Long)
    fun navigateToIntro()
    fun navigateToSubscriptionCode(code: String)
    fun navigateToAccountSetup()
    fun navigateToReady()
}
