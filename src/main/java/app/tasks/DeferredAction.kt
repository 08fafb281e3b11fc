package app.tasks

import app.controller.DataController
import app.session.ui.SessionDescriptionFragment
import app.util.AppUtils
import com.cyletix.lasting.data.series.Series

/**
 * Posted once the calendar permission is granted (selector 3): adds the series' reminder to the
 * calendar, loading the series' first session first when it is not cached yet.
 */
class DeferredAction(
    private val series: Series?,
    private val selector: Int,
    private val fragment: SessionDescriptionFragment
) : Runnable {
    override fun run() {
        if (!AppUtils.isFragmentAlive(fragment)) return
        val firstSessionId = series?.sessionIds?.firstOrNull()
        if (firstSessionId != null && DataController.getInstance().findSessionById(firstSessionId) != null) {
            fragment.addToCalendar()
        } else {
            fragment.fetchFirstSessionAndAddToCalendar()
        }
    }
}
