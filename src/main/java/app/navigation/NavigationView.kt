/*
 * Extends NavigationActions with what a screen needs to show loading and refresh state, open
 * session screens with analytics, and close itself.
 */
package app.navigation

import com.cyletix.lasting.data.session.Session
import session.NavigationActions

interface NavigationView : NavigationActions {
    fun setLoading(value: Boolean)
    fun setRefreshing(value: Boolean)

    fun refresh()

    fun showSessionIntro(analyticsProperties: Map<String, Any>)

    fun showSession(meditation: Session, analyticsProperties: Map<String, Any>)

    fun dismiss()
}
