/*
 * Declares the navigation calls for the home, session detail and auto-play screens.
 */
package app.navigation

import session.NavigationActions

interface SessionNavigator : NavigationActions {

    fun showHomeNavFlow()
    fun showSessionDetail(sessionId: Long)
    fun showSessionAutoPlay(sessionId: Long)
}
