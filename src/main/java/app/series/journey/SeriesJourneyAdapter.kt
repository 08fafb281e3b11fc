/*
 * Feeds a RecyclerView that lists a series as a header row, one row per session and, when sessions
 * exist, a trailing footer row with a progress icon. Positions map to view types 0, 1 and 2, which
 * onCreateViewHolder and onBindViewHolder switch on. Header and session binding query the
 * DataController singleton for series and user-series data to build the version label and to
 * decide which session is current, completed or locked.
 */
package app.series.journey

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.ui.series.SeriesJourneyCell
import com.garvovel.lasting.R

import app.controller.DataController
import com.cyletix.lasting.databinding.CellSeriesJourneyHeaderBinding
import header.HeaderViewHolder
import com.cyletix.lasting.journey.models.SeriesJourneyHeaderCell
import journey.SeriesJourneyClickListener
import journey.SeriesJourneyViewHolder

class SeriesJourneyAdapter(
    val context: Context,
    var series: Series,
    sessions: ArrayList<Session>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var sessions: List<Session> = sessions

    override fun getItemCount(): Int {
        // One header, one row per session, and a footer only when sessions is non-empty; 3
        // sessions give 5 rows (0 header, 1-3 sessions, 4 footer), while none gives only the
        // header, so position sessions.size + 1 is then never reached.
        return sessions.size + 1 + (if (sessions.isNotEmpty()) 1 else 0)

    }

    override fun getItemId(position: Int): Long {
        return sessions[position].id
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                0 // header cell
            }

            sessions.size + 1 -> {
                2 // Footer cell
            }

            else -> {
                1 // session cell
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val cell = DataBindingUtil.inflate<CellSeriesJourneyHeaderBinding>(
                    LayoutInflater.from(context),
                    R.layout.cell_series_journey_header,
                    viewGroup,
                    false
                )
                HeaderViewHolder(cell)
            }

            else -> {
                // View types 1 and 2 both land here, so the footer reuses the session cell layout
                // and holder; the layout root must be a SeriesJourneyCell or the cast throws.
                val cell =
                    LayoutInflater.from(context).inflate(R.layout.series_journey_cell, viewGroup,
                        false) as SeriesJourneyCell
                SeriesJourneyViewHolder(context, cell)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val header = holder as HeaderViewHolder
                var title: String = series.title

                val revisions = series.seriesRevisions
                // Counts the revisions that have user series data
                val numVersions = revisions?.count {
                    val userSeries = DataController.getInstance().getUserSeriesById(it)
                    val revisionUserSeries = DataController.getInstance().getUserSeriesById(it)
                    userSeries != null || revisionUserSeries != null
                } ?: 0

                // A label appears only when more than one revision has user data; revisions [10,
                // 12] with series id 12 give index 1 and "V2", while an id missing from the list
                // gives -1 and "V0".
                val version = if (numVersions > 1)
                    series.seriesRevisions?.indexOf(series.id)
                else null

                val subtitle = context.getString(R.string.series_journey_subtitle, series.sessionCount)
                val versionString = version?.let { "V${it + 1}" }

                header.bind(SeriesJourneyHeaderCell(title, subtitle, versionString))
            }

            1 -> {
                val currSession = sessions.getOrNull(position - 1)
                // Row p shows sessions[p - 1] and compares it with sessions[p - 2]; for row 1 that
                // index is -1, so getOrNull gives a null previous session.
                val prevSession = sessions.getOrNull(position - 1 - 1)
                currSession?.let {
                    val basicHolder = holder as SeriesJourneyViewHolder
                    val cell = basicHolder.cell
                    cell.setSessionValue(currSession)
                    cell.setPreviousSessionValue(prevSession)
                    // Holders are recycled, so the flags are reset before the checks below can set
                    // them.
                    cell.setIsCurrentSession(false)
                    cell.setIsLocked(false)
                    val currSeries = currSession.seriesId?.let {
                        DataController.getInstance().findSeriesById(it)
                    }
                    val currUserSeries = currSeries?.id?.let {
                        DataController.getInstance().getUserSeriesById(it)
                    }
                    // Completed means the user series' completion map holds an entry for this
                    // session's id; a missing series or user series makes it false.
                    val isCompleted = currUserSeries
                        ?.completedSessionWithTimestamps
                        ?.get(currSession.id) != null
                    val isPrevSessionCompleted = currUserSeries?.completedSessionWithTimestamps?.get(
                        prevSession?.id
                    ) != null

                    // Update Current Session
                    if (!isCompleted) {
                        // First session is active
                        if (currSession.position == 1) {
                            cell.setIsCurrentSession(true)
                            cell.setIsLocked(false)
                        }
                        // Complete prev session and current session not complete
                        else if (prevSession != null && isPrevSessionCompleted) {
                            // With sessions at positions 1 to 3 and only the first completed, the
                            // second row becomes current and the third is locked.
                            cell.setIsCurrentSession(true)
                            cell.setIsLocked(false)
                        }
                        // Lock all other sessions
                        else {
                            // Completed rows skip this whole block and keep both flags false from
                            // the reset above.
                            cell.setIsLocked(true)
                        }
                    }
                    // The listener gets the completion state and the series, which is null when
                    // the session has no seriesId or none is found.
                    basicHolder.cell.rootView.setOnClickListener(
                        SeriesJourneyClickListener(
                            holder = basicHolder,
                            isCompleted = isCompleted,
                            session = currSession,
                            series = currSeries

                        )
                    )
                }
            }

            2 -> {
                val footer = holder as SeriesJourneyViewHolder
                // The footer only shows its cell and progress icon; no session value is bound to
                // it.
                footer.cell.updateVisibility(true)
                footer.cell.mBinding.progressIcon.visibility = View.VISIBLE
            }
        }
    }

}
