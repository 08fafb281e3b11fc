/*
 * Opens the series detail screen as a new activity from the recommendations page. It listens for
 * destination changes only when the host is a SessionAutoPlayActivity.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.analytics2.AnalyticsValue
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import com.garvovel.lasting.R
import logging.Logger2
import session.NavigationDelegate
import app.logging.logTag
class SeriesDetailNavigator(activity: FragmentActivity) : NavigationDelegate(activity), SeriesNavigator {

    init {
        // Other host activities get no lifecycle binding or destination listener from this
        // navigator.
        if (activity is SessionAutoPlayActivity) {
            navController.setLifecycleOwner(activity)
            navController.addOnDestinationChangedListener(this)
        }
    }

    override fun getTopLevelIds(): Set<Int> =
        emptySet()

    override fun showSeriesDetail(sessionId: Long) {
        Logger2.tag(logTag(this))
        Logger2.log("show series detail screen [graph]")

        val intent = Intent(activity, SeriesActivity::class.java)
        intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_RECOMMENDATIONS_PAGE.displayName)
        intent.putExtra("SESSION_ID_EXTRA", sessionId)
        intent.putExtra("FROM_RECOMMENDATIONS_EXTRA", true)
        intent.data = null
        // The current activity is not finished, so it stays beneath SeriesActivity. The negative
        // request code means no result is returned.
        activity.startActivityForResult(intent, -1, null)
        activity.overridePendingTransition(R.anim.slide_in, R.anim.appear)
    }
}
