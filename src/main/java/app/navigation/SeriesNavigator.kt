package app.navigation

import session.NavigationActions

interface SeriesNavigator : NavigationActions {

    /**
     * The id is handed on as the session id extra of the series screen.
     */
    fun showSeriesDetail(sessionId: Long)
}
