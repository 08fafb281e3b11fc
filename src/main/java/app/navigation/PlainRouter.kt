/*
 * Adds nothing to NavigationActions; PlainNavigator implements it.
 */
package app.navigation

import session.NavigationActions

interface PlainRouter: NavigationActions
