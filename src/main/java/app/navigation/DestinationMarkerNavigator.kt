package app.navigation

import session.NavigationActions

/**
 * Marker for navigators that declare no navigation actions of their own.
 */
interface DestinationMarkerNavigator : NavigationActions
