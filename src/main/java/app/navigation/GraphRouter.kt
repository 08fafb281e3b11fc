/*
 * Declares the series navigation actions; a null launcher or series is allowed and changes how
 * GraphNavigator starts the screen.
 */
package app.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.cyletix.lasting.data.series.Series
import session.NavigationActions

interface GraphRouter: NavigationActions {
    fun navigateToSessionScreen(analyticsProperties: Map<String, Any>, sessionId: Long)
    fun navigateToPremium(launcher: ActivityResultLauncher<Intent>?)
    fun navigateToJourney(series: Series?)
}
