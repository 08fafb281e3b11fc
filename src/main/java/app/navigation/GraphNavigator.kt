/*
 * Leaves a series screen for a session, the premium screen or the series journey. The session path
 * and the premium fallback start an explicit activity with request code -1 after a launch
 * configurator adds the location extras; only the session path finishes the current activity. The
 * premium screen is started through an ActivityResultLauncher when the caller supplies one, so its
 * result returns to that launcher.
 */
package app.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import org.greenrobot.eventbus.EventBus
import app.analytics2.AnalyticsValue
import app.util.logTag
import session.NavigationDelegate
import timber.log.Timber

class GraphNavigator(activity: FragmentActivity) : NavigationDelegate(activity), GraphRouter {
    override fun getTopLevelIds(): Set<Int> = emptySet()

    override fun navigateToSessionScreen(
        analyticsProperties: Map<String, Any>,
        sessionId: Long,
    ) {
        Timber.tag(logTag())
        Timber.e("show session screen [graph]")

        val intent =
            Intent(activity, SessionActivity::class.java).also {
                // Adds the from-series flag, the series detail location, and the analytics map as
                // a Serializable extra.
                SeriesSessionLaunchConfigurator(analyticsProperties).invoke(it)
                it.putExtra("SESSION_ID_EXTRA", sessionId)
                it.data = null
            }
        activity.startActivityForResult(intent, -1, null)
        activity.finish()
    }

    override fun navigateToPremium(launcher: ActivityResultLauncher<Intent>?) {
        Timber.tag(logTag())
        Timber.e("show premium screen [graph]")

        // With a launcher, the location extra is set directly, the intent data is left as is, and
        // the result goes to the launcher's callback.
        launcher?.also {
            val intent =
                Intent(activity, PremiumActivity::class.java).apply {
                    putExtra(
                        "LOCATION_EXTRA",
                        AnalyticsValue.LOCATION_SERIES_DETAIL_PAGE.displayName,
                    )
                }
            it.launch(intent, null)
        }
            ?: run {
                val intent =
                    Intent(activity, PremiumActivity::class.java).also {
                        SeriesDetailLaunchConfigurator.invoke(it)
                        it.data = null
                    }
                activity.startActivityForResult(intent, -1, null)
            }
    }

    override fun navigateToJourney(series: Series?) {
        Timber.tag(logTag())
        Timber.e("show journey screen [graph]")

        val intent =
            Intent(activity, PlainActivity::class.java).apply {
                putExtra("TYPE_EXTRA", "series_journey")
            }
        // The activity is started before the post, and a null series starts the screen without
        // posting anything.
        activity.startActivity(intent)
        // Posted sticky: the journey screen reads the series as a sticky event when it is created.
        series?.let { EventBus.getDefault().postSticky(it) }
    }
}
