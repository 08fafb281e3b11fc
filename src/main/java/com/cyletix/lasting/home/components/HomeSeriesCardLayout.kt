package com.cyletix.lasting.home.components

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.databinding.LayoutHomeSeriesCardBinding
import com.cyletix.lasting.helper.NotesHelper
import com.cyletix.lasting.home.cells.HomeSeriesCell
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.state.note.Note
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class HomeSeriesCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRe: Int = 0
) : BaseLinearLayout<HomeSeriesCell, LayoutHomeSeriesCardBinding>(context, attrs, defStyle, defStyleRe) {

    /**
     * Must be set through setCardClickListener before the first click; every click handler set in
     * bind reads it and throws if it is still unset.
     */
    private lateinit var listener: HomeSeriesCardListener

    init {
        val binding = LayoutHomeSeriesCardBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding = binding
    }

    /**
     * Picks one of several card states (locked, unpaired, paired with various progress) and
     * applies the label and badge visibility once at the end.
     */
    override fun bind(cell: HomeSeriesCell) {
        super.bind(cell)
        mBinding.root.setOnClickListener {
            if( cell.isSeriesLocked ) {
                listener.onPremiumCardClicked(cell.seriesId)
            }else {
                listener.onCardClicked(cell.seriesId)
            }
        }
        // The menu handler is only attached when the series has revisions. Clearing the tooltip
        // and rebinding at once hides it before the listener acts.
        if (cell.hasRevisions) mBinding.menuButton.setOnClickListener {
            cell.tooltipText = null
            mBinding.cell = cell
            mBinding.executePendingBindings()
            listener.onSeriesMenuClicked(cell.seriesId)
        }
        val unreadNotes = getUnreadSessionNotes(cell.seriesId)

        // Defaults: regular label and badge shown, bold label hidden. Each branch below overrides
        // only what differs.
        var shouldShowLabels = true
        var shouldShowBadge = true
        var shouldShowBoldLabel = false
        if( cell.isSeriesLocked ) {
            mBinding.boldLabel.text = context.getString(R.string.upgrade_to_unlock)
            shouldShowBoldLabel = true
            shouldShowLabels = false
            shouldShowBadge = false
        }else if (cell.isPaired) {
            val totalSessions: Int = cell.totalSessionCount
            // Partner has done nothing and the series reports no sessions, so the card invites a
            // start instead of showing progress.
            if ((cell.partnerCompletedSessionCount == 0 && totalSessions == 0)) {
                mBinding.regularLabel.text = Util.toProperCase(context.getString(R.string.start_now))
                shouldShowBadge = false
            } else {
                if (unreadNotes.isNotEmpty()) {
                    //We have unread notes
                    val sessionPositions: MutableSet<Int> = hashSetOf()
                    unreadNotes.forEach {
                        val sessionId = it.sessionId?.toInt()
                        val session = DataController.shared().getSession(sessionId)
                        if (session != null) {
                            sessionPositions.add(session.position)
                        }
                    }
                    val sessionNumberList: List<Int> = sessionPositions.toList()
                    if (sessionNumberList.size == 1) {
                        mBinding.regularLabel.text =
                            context.getString(R.string.notes_added_to_p_session, sessionNumberList.first())

                    } else if (unreadNotes.size == 2 && sessionPositions.size == 2) {
                        mBinding.regularLabel.text = context.getString(
                            R.string.notes_added_to_p_sessions, sessionNumberList.first(), sessionNumberList[1]
                        )
                    } else {
                        val stringBuilder = StringBuilder()
                        // Example: positions 2, 5, 7 give "2", then ", 5", then a space and
                        // notes_and_p formatted with 7.
                        for (index in sessionNumberList.indices) {
                            when (index) {
                                0 -> stringBuilder.append(sessionNumberList[index])
                                sessionPositions.size - 1 -> stringBuilder.append(" ${context.getString(
                                        R.string.notes_and_p, sessionNumberList[index]
                                    )}")
                                else -> stringBuilder.append(", ${sessionNumberList[index]}")
                            }
                        }

                        mBinding.regularLabel.text =
                            context.getString(R.string.notes_added_to_p_sessions_str, stringBuilder)
                    }
                } else {
                    // Both partners have finished at least one session.
                    if (cell.userCompletedSessionCount >  0 && cell.partnerCompletedSessionCount > 0) {
                        val comparisonCount = cell.comparisonCount
                        if ( cell.seriesCompleted && cell.userCompletedSessionCount == cell.partnerCompletedSessionCount ) {
                            //User+partner completed all sessions in series
                            mBinding.regularLabel.text = context.getString(R.string.comparisons_available)
                            shouldShowBadge = comparisonCount > 0
                        } else if (comparisonCount > 0) {
                            // Sessions are listed by position only for one or two comparisons, and
                            // only when the positions list matches the count. Otherwise just the
                            // count is shown.
                            if( comparisonCount < 3 &&
                                    cell.comparisonPositions.size == comparisonCount ) {
                                if( comparisonCount ==1 ) {
                                    mBinding.regularLabel.text = context.getString(R.string.comparisons_available_single, cell.comparisonPositions.first())
                                }else {
                                    mBinding.regularLabel.text = context.getString(R.string.comparisons_available_double, cell.comparisonPositions.first(), cell.comparisonPositions[1])
                                }
                            } else {
                                mBinding.regularLabel.text = context.getString(R.string.no_comparisons_available,
                                    comparisonCount )
                            }
                            shouldShowBadge = true
                        }else {
                            // The partner's last completion time is shown only while the user
                            // still has sessions left.
                            if( !cell.seriesCompleted && cell.userCompletedSessionCount != cell.totalSessionCount ) {
                                checkPartnerSessionCompleted(mBinding.regularLabel, cell.lastCompletedPartnerSeries)
                                shouldShowBadge = false
                            }else {
                                shouldShowBadge = false
                                shouldShowLabels = false
                            }
                        }
                    } else if (cell.userCompletedSessionCount >  0 && cell.partnerCompletedSessionCount ==  0) {
                        shouldShowBoldLabel = true
                        shouldShowBadge = false
                        mBinding.boldLabel.text = context.getString(R.string.share_series)
                        mBinding.boldLabel.setOnClickListener {
                            listener.onShareSeriesClicked(cell.seriesId)
                        }
                        mBinding.regularLabel.text = context.getString(R.string.partner_series_not_started)
                    } else {
                        shouldShowBadge = false
                        shouldShowLabels = false
                    }
                }
            }
        } else {
            mBinding.boldLabel.text = context.getString(R.string.pair_with_partner)
            mBinding.boldLabel.setOnClickListener {
                listener.onPartnerLabelClicked()
            }
            shouldShowBoldLabel = true
            shouldShowLabels = false
            shouldShowBadge = false
        }
        mBinding.boldLabel.visibility = if( shouldShowBoldLabel ) View.VISIBLE else View.GONE
        mBinding.regularLabel.visibility = if( shouldShowLabels ) View.VISIBLE else View.GONE
        mBinding.badge.visibility = if( shouldShowBadge ) View.VISIBLE else View.GONE
    }

    private fun checkPartnerSessionCompleted(
        partnerSessionStatus: TextView, 
        lastCompletedPartnerSeriesDate: Date?
    ) {
        // With no completion date the label keeps whatever text it already had.
        if( lastCompletedPartnerSeriesDate == null ) {
            return
        }
        val startDate = Calendar.getInstance()

        val endDate = Calendar.getInstance()
        endDate.time = lastCompletedPartnerSeriesDate

        val currentUser: User? = DataController.shared().currentUser

        // Nothing is written unless the current user has a partner.
        currentUser?.partner?.let {
            val isToday = DateUtils.isToday(lastCompletedPartnerSeriesDate.time)
            if ( isToday ) {
                val completedHours = DateHelper.getTimeDifference(
                    startDate.time.time,
                    endDate.time.time,
                    TimeUnit.HOURS)
                val completedMinutes = DateHelper.getTimeDifference(
                    startDate.time.time,
                    endDate.time.time,
                    TimeUnit.MINUTES)
                // Within today: under one minute, then minutes, then hours.
                when {
                    (completedHours <1) -> {
                        if( completedMinutes < 1 ) partnerSessionStatus.text = ReduxLastingApplication.context.getString(R.string.partner_completed_minute)
                        else partnerSessionStatus.text = ReduxLastingApplication.context.getString(R.string.partner_completed_minutes, completedMinutes.toString())
                    }
                    else -> partnerSessionStatus.text = ReduxLastingApplication.context.getString(R.string.partner_completed_hours, completedHours.toString())
                }
            } else {
                val difference = DateHelper.getTimeDifference(
                    startDate.time.time,
                    endDate.time.time,
                    TimeUnit.DAYS)
                // Only 1 to 6 days are phrased relatively. Any other value shows the month name
                // and day of the completion date.
                when {
                    (difference == 1L) -> partnerSessionStatus.text = ReduxLastingApplication.context.getString(R.string.partner_completed_day)
                    (difference in 2..6) -> partnerSessionStatus.text = ReduxLastingApplication.context.getString(R.string.partner_completed_days, difference.toString())
                    else -> partnerSessionStatus.text = ReduxLastingApplication.context.getString(R.string.partner_completed,
                        endDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + endDate.get(
                            Calendar.DAY_OF_MONTH)
                    )
                }
            }
        }
    }


    private fun getUnreadSessionNotes(seriesId: Int): List<Note> {
        val seriesNotes = DataController.shared().getSeriesNotes(seriesId)
        // No current user or user id yields an empty list. The return inside run leaves the
        // function directly.
        return DataController.shared().currentUser?.id?.let { id ->
            NotesHelper.getUnreadNotes(id, seriesNotes)
        } ?: run {
            return emptyList()
        }
    }

    fun setCardClickListener( listener: HomeSeriesCardListener ) {
        this.listener = listener
    }

    interface HomeSeriesCardListener {
        fun onCardClicked(seriesId: Int)
        fun onPartnerLabelClicked()
        fun onPremiumCardClicked(seriesId: Int)
        fun onSeriesMenuClicked(seriesId: Int)
        fun onShareSeriesClicked(seriesId: Int)
    }
}
