/*
 * Declares the authentication-flow actions that AuthFlowNavigator implements; the email and
 * subscription code arguments may be null.
 */
package app.navigation

import session.NavigationActions

interface AuthFlowRouter: NavigationActions {
    fun navigateToOrganisationCode()
    fun navigateToMagicLink()
    fun navigateToHome()
    fun navigateToLogin()
    fun navigateToOnboardingWeb()
    fun navigateToMagicLinkSuccess(email: String?)
    fun navigateToOnboarding()
    fun navigateToCreateAccount(subscriptionCode: String?)
    fun navigateToLandingPage()
}
