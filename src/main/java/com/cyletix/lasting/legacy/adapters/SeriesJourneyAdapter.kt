/*
 * Feeds a RecyclerView with one series header row, then one row per session, then a trailing
 * spacer row once any sessions exist. Positions are offset by one for the header, so session i
 * sits at position i+1, and getItemViewType, getItemCount and getSessionForPosition all rely on
 * that layout. The header shows the series title and its session count, plus a version label when
 * the user has more than one revision of the series. Each session row is bound together with the
 * session before it.
 */
package com.cyletix.lasting.legacy.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.CellSeriesJourneyHeaderBinding
import com.cyletix.lasting.journey.SeriesJourneyHeaderViewHolder
import com.cyletix.lasting.journey.models.SeriesJourneyHeaderCell
import com.cyletix.lasting.legacy.adapters.viewholders.SeriesJourneyViewHolder
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.ui.series.SeriesJourneyCell

class SeriesJourneyAdapter(private val mContext: Context, private var series: Series, private val sessions: MutableList<Session> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setSeries(series: Series) {
        this.series = series
    }

    fun setSessions(sessions: ArrayList<Session>) {
        if (this.sessions.any()) {
            this.sessions.clear()
        }
        this.sessions.addAll(sessions)
    }

    /**
     * With 3 sessions, position 0 is HEADER, positions 1 to 3 are SESSION and position 4 is SPACE.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return HEADER
        } else if (position == sessions.size + 1) {
            return SPACE
        }
        return SESSION
    }

    private fun getSessionForPosition(position: Int): Session? {
        val adjustedPosition = position - 1
        // Gives null for the header, for the spacer and for the position before the first session,
        // which is how the first row gets no previous session.
        return if (adjustedPosition < sessions.size && adjustedPosition >= 0) {
            sessions[adjustedPosition]
        } else {
            null
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        if (type == HEADER) {
            val binding = CellSeriesJourneyHeaderBinding.inflate(LayoutInflater.from(mContext), viewGroup, false)
            return SeriesJourneyHeaderViewHolder(binding)
        }
        // SESSION and SPACE rows share this holder, and the cast requires the layout's root view
        // to be a SeriesJourneyCell.
        val cell = LayoutInflater.from(mContext).inflate(R.layout.series_journey_cell, viewGroup, false) as SeriesJourneyCell
        return SeriesJourneyViewHolder(mContext, cell)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
			HEADER -> {
                val headerHolder = holder as SeriesJourneyHeaderViewHolder
                // Counts the revisions for which DataController returns a user series.
                var seriesCount = 0
                series.seriesRevisions?.forEach { revisionId ->
                    val state = DataController.shared().getUserSeries(revisionId)
                    val cachedState = DataController.shared().getUserSeries(revisionId)
                    if (state != null || cachedState != null) {
                        seriesCount++
                    }
                }
                var version: String? = null
                // Revisions [a, b, c] with series.id b and two of them started give the label V2,
                // while one or none started gives no label.
                if (seriesCount > 1) {
                    val versionOffset = series.seriesRevisions?.indexOf(series.id)
                    if (versionOffset != null) {
                        version = "V${(versionOffset + 1)}"
                    }
                }
                headerHolder.bind(SeriesJourneyHeaderCell(series.title, mContext.getString(R.string.series_journey_subtitle, series.sessionCount), version))
            }
            SPACE -> {
                val journeyHolder = holder as SeriesJourneyViewHolder
                journeyHolder.cell.populateEmptySpace()
            }
            else -> {
                val journeyHolder = holder as SeriesJourneyViewHolder
                val session = getSessionForPosition(position)
                // At position 1 this is null, since position 0 is the header.
                val lastSession = getSessionForPosition(position - 1)
                if (session != null) {
                    journeyHolder.bind(session, lastSession)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // One row for the header, plus one for the spacer only when there are sessions, so an
        // empty list shows just the header.
        var extraCount = 1
        if (sessions.size > 0) {
            extraCount += 1
        }
        return sessions.size + extraCount
    }

    override fun getItemId(position: Int): Long = sessions[position].id.toLong()

    companion object {
        const val HEADER = 0
        const val SESSION = 1
        const val SPACE = 2
    }
}
