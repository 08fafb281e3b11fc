/*
 * Declares the session intro's routes: picking a series, opening a session's details with an
 * optional category, and showing a bottom sheet through an optional result launcher.
 */
package app.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import session.NavigationActions

interface SessionIntroRouter : NavigationActions {
    //region SessionIntroRouter
    fun showSeriesPicker(seriesId: Long)
    fun showSessionDetails(seriesId: Long, sessionId: Long, categoryId: Long?, analyticsProperties: Map<String, Any?>)
    fun showBottomSheet(sheet: ActivityResultLauncher<Intent>?)
    //endregion
}
