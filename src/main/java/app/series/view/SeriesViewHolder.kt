package app.series.view

import android.view.View
import app.callbacks.TrackCallback
import app.chat.holder.BindingViewHolder
import app.controller.DataController
import app.dialogs.ActionClickListener
import app.dialogs.SwitchClickListener
import app.home.cells2.UserSeriesCell
import app.util.className
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.extensions.isToday
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.data.notes.Note
import app.databinding.DetailPanelBinding
import com.garvovel.lasting.R
import app.logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import ui.header.BaseHeaderCell
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Binds a user-series cell and decides the visibility and text of the status line, the primary
 * (share) text and the divider from the cell's counts and from the partner's unread notes.
 */
class SeriesViewHolder(
    binding: DetailPanelBinding,
    val seriesListener: TrackCallback
) : BindingViewHolder<BaseHeaderCell>(binding) {

    init {
        binding.setViewModel(seriesListener)
        binding.bottomBar.setOnClickListener(ActionClickListener(binding, 6, this))
    }

    // Lazily creates the shared controller and registers it on the event bus
    private val dataController: DataController

        get() {
            // Creates the instance once and registers it on the default EventBus; an
            // EventBusException from registering is swallowed, so the instance is still returned.
            if (DataController.instance == null) {
                DataController.instance = DataController()
                try {
                    if (!EventBus.getDefault().isRegistered(DataController.instance!!)) {
                        EventBus.getDefault().register(DataController.instance)
                    }
                } catch ( ignored: EventBusException) {
                }

            }
            return DataController.instance!!
        }

    override fun bind(baseHeaderCell: BaseHeaderCell) {
        // The cell must be a UserSeriesCell; any other BaseHeaderCell throws ClassCastException
        // here.
        val seriesCell = baseHeaderCell as UserSeriesCell
        super.bind( seriesCell)

        var seriesNotes = emptyList<Note>()
        try {
            // A set keeps each equal note only once; the original note order is not kept.
            val notesInSeries = HashSet<Note>()
            for (note in dataController.notes) {
                val noteSeriesId = note.seriesId
                if (noteSeriesId != null && noteSeriesId == seriesCell.seriesId) {
                    notesInSeries.add(note)
                }
            }
            seriesNotes = notesInSeries.toList()
        } catch ( e: Exception) {
            Logger.tag(dataController.className)
            Logger.error(e)
        }

        // Without a current user no note counts as unread.
        var unreadPartnerNotes = emptyList<Note>()
        val currentUser = dataController.currentUser
        if (null != currentUser) {
            // A note counts as the partner's when it has no userId or a userId other than the
            // current user's, and as unread while partnerReadAt is null.
            unreadPartnerNotes = seriesNotes.filter {
                (null == it.userId || it.userId != currentUser.id) && null == it.partnerReadAt
            }
        }

        val userSeriesBinding = mBinding as DetailPanelBinding

        val divider = userSeriesBinding.divider

        val primaryText = userSeriesBinding.titleText
        // All three views start GONE and are only raised to VISIBLE below. They are applied
        // together at the end, so a recycled holder never keeps the previous cell's visibility.
        var primaryVisible = View.GONE

        val statusText = userSeriesBinding.statusText
        var statusVisible = View.GONE

        var dividerVisible = View.GONE

        // Locked or unpaired series show no status, share text or divider.
        if (!seriesCell.isSeriesLocked && seriesCell.isPaired) {
            val sessionCount = seriesCell.totalSessionCount
            val partnerCompletedSessionCount = seriesCell.partnerCompletedSessionCount
            // Skipped only when both the total session count and the partner's completed count are
            // UNSET_VALUE (0).
            if (sessionCount != UNSET_VALUE || partnerCompletedSessionCount != UNSET_VALUE) {

                if (unreadPartnerNotes.isNotEmpty()) {
                    // Unread notes path
                    val set = HashSet<Int>()
                    for (note in unreadPartnerNotes) {
                        val session = dataController.findSessionById(note.sessionId)
                        if (session?.position != null) {
                            set.add(session.position!!)
                        }
                    }
                    val positions = ArrayList(set)
                    // If no position was found, the else branch runs with an empty list. Two
                    // positions but more than two notes also go to the else branch. Example:
                    // positions 2, 5, 7 build "2, 5 " followed by notes_and_p with 7.
                    when {
                        positions.size == 1 -> statusText.text = MainApplication.appContext.getString(
                            R.string.notes_added_to_p_session,
                            positions.first()
                        )
                        unreadPartnerNotes.size == 2 && positions.size == 2 -> statusText.text = MainApplication.appContext.getString(
                            R.string.notes_added_to_p_sessions,
                            positions.first(),
                            positions[1]
                        )
                        else -> {
                            val s = StringBuilder()
                            for (i in positions.indices) {
                                if (i == 0) {
                                    s.append(positions[i])
                                } else if (i == set.size - 1) {
                                    s.append(" ")
                                    s.append(MainApplication.appContext.getString(R.string.notes_and_p, positions[i]))
                                } else {
                                    s.append(", ")
                                    s.append(positions[i])
                                }
                            }
                            statusText.text = MainApplication.appContext.getString(R.string.notes_added_to_p_sessions_str, s)
                        }
                    }
                    statusVisible = View.VISIBLE
                    dividerVisible = View.VISIBLE
                } else {
                    val userCompletedSessionCount = seriesCell.userCompletedSessionCount
                    if (userCompletedSessionCount > 0 && partnerCompletedSessionCount > 0) {
                        val comparisonCount = seriesCell.comparisonCount

                        // A finished series where both users completed the same number of sessions
                        // shows comparisons_available. The divider appears only if there are
                        // comparisons.
                        if (seriesCell.seriesCompleted && userCompletedSessionCount == partnerCompletedSessionCount) {
                            statusText.text = MainApplication.appContext.getString(R.string.comparisons_available)
                            statusVisible = View.VISIBLE
                            dividerVisible =
                                if (comparisonCount > 0) View.VISIBLE else View.GONE
                        } else if (comparisonCount > 0) {

                            val positions = seriesCell.comparisonPositions
                            if (comparisonCount < 3) {
                                // Sessions are named only when the positions list matches
                                // comparisonCount. Otherwise, and for 3 or more, only the count is
                                // shown.
                                if (positions.size == comparisonCount) {
                                    if (comparisonCount == 1) {
                                        statusText.text = MainApplication.appContext.getString(
                                            R.string.comparisons_available_single,
                                            positions.first()
                                        )
                                    } else {
                                        statusText.text = MainApplication.appContext.getString(
                                            R.string.comparisons_available_double,
                                            positions.first(),
                                            positions[1])
                                    }
                                } else {
                                    statusText.text = MainApplication.appContext.getString(R.string.no_comparisons_available, comparisonCount)
                                }
                            } else {
                                statusText.text = MainApplication.appContext.getString(R.string.no_comparisons_available, comparisonCount)
                            }
                            statusVisible = View.VISIBLE
                            dividerVisible = View.VISIBLE
                        } else {
                            val seriesCompleted = seriesCell.seriesCompleted
                            dividerVisible = View.GONE
                            // Status shows only while the series is not completed and the user has
                            // not completed every session.
                            statusVisible =
                                if (!seriesCompleted && userCompletedSessionCount != sessionCount) View.VISIBLE else View.GONE
                            if (View.VISIBLE == statusVisible) {
                                // Partner completion info
                                val partnerCompletedDate = seriesCell.lastCompletedPartnerSeries
                                if (partnerCompletedDate != null) {
                                    // Now versus the partner's completion timestamp
                                    val currentDate = Calendar.getInstance()
                                    val completedCal = Calendar.getInstance()
                                    completedCal.time = partnerCompletedDate

                                    if (dataController.currentUser?.partner != null) {
                                        // Today: under one hour shows minutes, and under one
                                        // minute the singular text. From one hour on it shows
                                        // whole hours.
                                        if (partnerCompletedDate.isToday()) {
                                            val hours =
                                                currentDate.time.timeDifference(
                                                    completedCal.time,
                                                    TimeUnit.HOURS
                                                )
                                            val minutes =
                                                currentDate.time.timeDifference(
                                                    completedCal.time,
                                                    TimeUnit.MINUTES
                                                )
                                            if (hours < 1L) {
                                                if (minutes < 1L) {
                                                    statusText.text = MainApplication.appContext.getString(R.string.partner_completed_minute)
                                                } else {
                                                    statusText.text = MainApplication.appContext.getString(R.string.partner_completed_minutes, minutes.toString())
                                                }
                                            } else {
                                                statusText.text = MainApplication.appContext.getString(R.string.partner_completed_hours, hours.toString())
                                            }
                                        } else {
                                            val days =
                                                currentDate.time.timeDifference(
                                                    completedCal.time,
                                                    TimeUnit.DAYS
                                                )
                                            // Earlier days: 1 day uses the singular text, 2 to 6
                                            // days show the count, and any other value shows the
                                            // month name in the default locale followed by the day
                                            // of the month.
                                            if (days == 1L) {
                                                statusText.text = MainApplication.appContext.getString(R.string.partner_completed_day)
                                            } else if (days in 2L..6L) {
                                                statusText.text = MainApplication.appContext.getString(R.string.partner_completed_days, days.toString())
                                            } else {
                                                statusText.text = MainApplication.appContext.getString(R.string.partner_completed, completedCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + completedCal.get(Calendar.DAY_OF_MONTH))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (userCompletedSessionCount > 0 && partnerCompletedSessionCount == 0) {
                        primaryText.text = MainApplication.appContext.getString(R.string.share_series)
                        primaryText.setOnClickListener(
                            SwitchClickListener(
                                this,
                                7,
                                seriesCell
                            )
                        )
                        statusText.text = MainApplication.appContext.getString(R.string.partner_series_not_started)
                        statusVisible = View.VISIBLE
                        primaryVisible = View.VISIBLE
                    }
                }
            }
        }

        primaryText.visibility = primaryVisible
        statusText.visibility = statusVisible
        divider.visibility = dividerVisible
    }

    companion object {
        /**
         * A count of 0 is treated as unset.
         */
        const val UNSET_VALUE = 0
    }
}
