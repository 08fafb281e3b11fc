/*
 * Binds one session row of a series journey list and decides whether the row is locked or is the
 * current session. A session is unlocked when it is completed, when it is at position 1, or when
 * the session before it is completed; an unlocked session that is not completed is the current
 * one. Tapping an unlocked row opens a session screen, writes tooltip flags and analytics, then
 * posts the session as a sticky EventBus event. Tapping a locked row shows an alert instead.
 */
package com.cyletix.lasting.legacy.adapters.viewholders

import android.content.Context
import android.content.Intent
import android.view.View

import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.controllers.QuizController
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.series.SeriesJourneyCell
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.ui.session.SessionIntroPlainActivity
import com.cyletix.lasting.legacy.util.PreferencesHelper
import com.cyletix.lasting.v2.utils.analytics.AnalyticsManager

import org.greenrobot.eventbus.EventBus

class SeriesJourneyViewHolder( private val mContext: Context, val cell: SeriesJourneyCell) : BaseSeriesJourneyViewHolder(cell) {

    /**
     * Example: if session 1 is completed and sessions 2 and 3 are not, session 2 is current and
     * unlocked because the session before it is done, while session 3 is locked because session 2
     * is not done.
     */
    fun bind(session: Session, previousSession: Session?) {
        cell.setSessionValue(session)
        cell.setPreviousSessionValue(previousSession)
        // Cleared first because the cell view is reused; only the two branches for unlocked,
        // uncompleted sessions set it back to true.
        cell.setIsCurrentSession(false)
        if (!session.isCompleted && session.position != 1) {
            if (cell.previousSession != null && cell.previousSession!!.isCompleted) {
                cell.setIsCurrentSession(true)
                cell.setIsLocked(false)
            } else {
                cell.setIsLocked(true)
            }
        } else if (!session.isCompleted && session.position == 1) {
            cell.setIsCurrentSession(true)
            cell.setIsLocked(false)
        } else {
            cell.setIsLocked(false)
        }
        cell.rootView.setOnClickListener { v: View? ->
            if (!cell.isLockedSession) {

                // For a completed session, its quiz answers are requested before the screen opens.
                if (session.isCompleted) QuizController.shared().getQuizAnswers(session.id, null)

                // The foundation series' first session, while not yet completed, opens the plain
                // intro screen; every other session opens the regular session screen, marked as
                // coming from the journey.
                val intent: Intent? = if (session.parentSeries != null && DataController.shared().foundationSeries != null &&
                    DataController.shared().foundationSeries == session.parentSeries && session.position == 1 && !session.isCompleted) {

                    Intent(mContext, SessionIntroPlainActivity::class.java).apply {
                        putExtra("LOCATION_EXTRA", "Journey Screen")
                    }
                } else {

                    Intent(mContext, SessionActivity::class.java).apply {
                        putExtra("LOCATION_EXTRA", "Journey Screen")
                        putExtra("fromJourneyScreen", true)
                    }

                }
                mContext.startActivity(intent)

                // Opening the current session writes its tooltip preference flags: one global flag
                // and one keyed by the parent series id.
                if (cell.isCurrentSession && cell.hasFirstSessionTooltip && session.position == 1) {
                    PreferencesHelper.writePreference("first_session_tooltip", true)
                    PreferencesHelper.writePreference("series_tooltip_" + session.parentSeries?.id, true)
                } else if (cell.isCurrentSession && cell.hasOtherSessionTooltip) {
                    PreferencesHelper.writePreference("other_session_tooltip", true)
                    PreferencesHelper.writePreference("series_tooltip_" + session.parentSeries?.id, true)
                }

                if (session.isCompleted && session.parentSeries != null) {
                    AnalyticsManager(mContext).trackEvent("Open Completed Session", mapOf(
                        "Series" to session.parentSeries?.title,
                        "Number" to session.position.toString(),
                        "Location" to "Journey Screen",
                        "SessionID" to session.id.toString()
                    ).toList());
                }

                // Sticky posting keeps the session available to subscribers that register later,
                // such as the activity started above, which is created after this click handler
                // returns.
                EventBus.getDefault().postSticky(session)
            } else {
                AlertPopup.showAlert(mContext, null, mContext.getString(R.string.session_locked_error))
            }
        }
    }
}
