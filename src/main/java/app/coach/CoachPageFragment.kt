/*
 * Base class for coach pages: it holds the page to show and the CoachActivity host that subclasses
 * call for navigation. The host is captured on attach only when the activity or context is a
 * CoachActivity; otherwise it stays null.
 */
package app.coach

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.ui.base2.BaseFragment
import com.cyletix.lasting.data.coaching.CoachPage
import com.cyletix.lasting.legacy.ui.reminders.CoachActivity

open class CoachPageFragment : BaseFragment() {

    var coachPage: CoachPage? = null

    var coachActivity: CoachActivity? = null

    /**
     * Writes the page id only when a page is set.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (coachPage != null) {
            outState.putLong("pageID", coachPage!!.id)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is CoachActivity) {
            coachActivity = activity
        }
    }

    /**
     * Both onAttach overloads assign the same field, so whichever one the platform calls sets the
     * host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CoachActivity) {
            coachActivity = context
        }
    }
}
