/*
 * Declares the four top-level flow switches that MainFlowNavigator carries out, on top of the
 * shared NavigationActions.
 */
package app.navigation

import android.net.Uri
import session.NavigationActions

interface MainRouter : NavigationActions {
    //region MainRouter
    fun showMainFlow()
    fun showLoginFlow()
    fun showSessionFlowFromUri(fromLocation: String, uri: Uri?, analyticsProperties: Map<String, Any?>?)
    fun showSeriesDetail(uri: Uri?)
    //endregion
}
