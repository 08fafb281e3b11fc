/*
 * Declares one route that opens the session screen for a given session id.
 */
package app.navigation

import session.NavigationActions

interface SessionRouter : NavigationActions {
    //region SessionRouter
    fun showSessionScreen(analyticsProperties: Map<String, Any?>?, sessionId: Long)
    //endregion
}
