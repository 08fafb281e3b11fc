/*
 * Declares a navigation contract that adds nothing beyond NavigationActions.
 */
package app.navigation

import session.NavigationActions

interface NavigationSurface: NavigationActions
