/*
 * Declares the two exits, home and login, that HomeLoginNavigator implements.
 */
package app.navigation

import session.NavigationActions

interface HomeLoginRouter: NavigationActions {
    fun navigateToHome()
    fun navigateToLogin()
}
