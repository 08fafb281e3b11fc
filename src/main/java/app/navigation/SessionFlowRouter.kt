package app.navigation

import com.cyletix.lasting.data.session.Session
import session.NavigationActions

/**
 * Analytics properties are non-null here, unlike in the other session routes.
 */
interface SessionFlowRouter : NavigationActions {
    //region SessionFlowRouter
    fun showSessionFlow(session: Session, analyticsProperties: Map<String, Any?>)
    /** Start tapped before the intro's session loaded: the session screen opens on the current session. */
    fun startSession()
    //endregion
}
