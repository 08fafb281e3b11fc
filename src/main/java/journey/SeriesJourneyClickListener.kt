package journey

import android.content.Intent
import android.view.View
import app.controller.DataController
import app.controller.QuizAnswerStore
import com.cyletix.lasting.R
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.ui.base.widgets.AlertPopup
import com.cyletix.lasting.legacy.ui.session.SessionActivity

/**
 * Tap on a session of the journey: a locked session only shows an alert; any other opens the
 * session screen (a completed one loads its quiz answers first).
 */
class SeriesJourneyClickListener(
    private val holder: SeriesJourneyViewHolder,
    private val isCompleted: Boolean,
    private val session: Session,
    private val series: Series?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = holder.context
        if (holder.cell.isLockedSession) {
            AlertPopup.showAlert(context, null, context.getString(R.string.session_locked_error))
            return
        }
        if (isCompleted) {
            QuizAnswerStore.fetchSessionQuizAnswers(session.id, null)
        }
        DataController.getInstance().putSession(session)
        context.startActivity(Intent(context, SessionActivity::class.java).apply {
            putExtra("SESSION_ID_EXTRA", session.id)
            putExtra("LOCATION_EXTRA", "Journey Screen")
            putExtra("FROM_SERIES_EXTRA", series != null)
        })
    }
}
