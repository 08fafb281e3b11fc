package app.navigation

import session.NavigationActions

interface SeriesNavigator : NavigationActions {

    /**
     * The id is handed on as the session id extra of the series screen.
     */
    fun showSeriesDetail(sessionId: Long)

    /** Moves past the current step; a host with no pages of its own has nothing after it and closes. */
    fun navigateNext() = close()
}
