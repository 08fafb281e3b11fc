/*
 * Adds nothing to NavigationActions; PlaceholderNavigator implements it as it is.
 */
package app.navigation

import session.NavigationActions

interface PlaceholderRouter : NavigationActions {
}
