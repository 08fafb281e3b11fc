/*
 * Builds a bottom sheet that lists the revisions of a series, newest first, and adds a
 * VersionContainer only for revisions that the user or the partner has user-series data for.
 * onCreateView builds each cell's labels from the revision's own Series and from both user
 * records. It marks the cell whose id equals series.id as selected and passes this dialog to each
 * cell as its listener. A selection arrives in onVersionSelected, which resolves the id through
 * the shared DataController and updates every cell's selected flag. It then flushes the bindings
 * and, after 150 ms, hands the chosen Series to listener.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.SeriesDetailBinding
import app.controller.DataController
import app.series2.VersionContainerCell
import com.cyletix.lasting.legacy.util.DateHelper.getDateTimeString
import com.cyletix.lasting.data.series.Series
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvovel.lasting.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import sellelio.VersionContainer

/**
 * Bottom sheet listing the revisions of a series, newest first; the version tapped is handed to
 * listener. A sheet the system re-created has no series or listener, so it closes at once.
 */
class SeriesVersionsDialog(val series: Series? = null, val listener: SeriesSelectListener? = null) : BottomSheetDialogFragment(),
    VersionContainer.VersionListener {

    /**
     * Receives the Series of the revision picked in the sheet, delivered 150 ms after the cells
     * have been redrawn.
     */
    interface SeriesSelectListener {
        fun onSeriesSelected(series: Series)
    }

    /**
     * Assigned only in onCreateView, and onVersionSelected reads it, so a selection must not
     * arrive before the view has been created.
     */
    private lateinit var mBinding: SeriesDetailBinding

    override fun onVersionSelected(seriesId: Long) {
        // If no shared controller exists yet, one is created on demand and registered on the
        // default EventBus. An EventBusException from registering is swallowed so that the lookup
        // below still runs.
        if (DataController.dataController == null) {
            DataController.dataController = DataController()
            try {
                // The isRegistered check keeps the same instance from being registered a second
                // time.
                if (!(EventBus.getDefault().isRegistered(DataController.dataController))) {
                    EventBus.getDefault().register(DataController.dataController)
                }
            } catch (e: EventBusException) {
            }
        }

        // An id that findSeriesById cannot resolve returns here, before any cell changes, so the
        // previous selection stays drawn and the listener is never called.
        val selectedSeries = DataController.dataController?.findSeriesById(seriesId) ?: return


        // unselect others and select current
        mBinding.containerView.children.forEach {
            // Only VersionContainer children are touched, and the flag becomes true just for the
            // cell whose seriesId equals the tapped id; e.g. tapping 42 among cells 40, 41 and 42
            // selects only the third.
            if (it is VersionContainer) {
                val cellItem = it.mBinding.mItem
                cellItem?.isSelected = cellItem?.seriesId == seriesId
                // Setting the item again makes the binding pick up the changed flag.
                it.mBinding.setItem(cellItem)
            }
        }
        // Applies the pending binding changes at once, so the new selection is drawn before the
        // delayed callback fires.
        mBinding.executePendingBindings()

        // give some time for update before return the selection result
        Handler().postDelayed(
            { listener?.onSeriesSelected(selectedSeries) },
            150
        )
    }

    /**
     * BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds; a
     * BottomSheetExpander is attached to run when the sheet is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetExpander())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with no parent and not attached; the returned root becomes the fragment's view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.series_versions_bottom_dialog, null, false)
        // Even without a series, the bare root is returned so the fragment has a view while
        // dismiss takes effect.
        val series = series ?: return mBinding.root.also { dismiss() }
        mBinding.setFragment(this)
        mBinding.setSeries(series)

        // Clears whatever the container already holds so that only the cells added below appear.
        mBinding.containerView.removeAllViews()
        // A series with a null or empty revision list shows an empty container.
        if (series.seriesRevisions.isNullOrEmpty())
            return mBinding.root

        // only add versions the user or the partner has session data for

        series.seriesRevisions?.asReversed()?.forEach {
            // skip if neither the user nor the partner has a session in it
            context?.let { context ->
                val container = VersionContainer(context)

                // Both records are keyed by the revision id: the user's comes from
                // getUserSeriesById, the partner's from the userSeries map. A revision with
                // neither record is skipped before its container is created or added.
                val userSeries = DataController.getInstance().getUserSeriesById(it)
                val partnerUserSeries = DataController.getInstance().userSeries[it]

                if (userSeries == null && partnerUserSeries == null)
                    return@forEach

                // Inside apply, id, title, seriesRevisions, sessionCount and sessionIds belong to
                // this revision's Series, while it is still the revision id. If that Series is not
                // found, the container is still added below but is never bound.
                val versionSeries = DataController.getInstance().findSeriesById(it)
                versionSeries?.apply {

                    // SeriesCell fields
                    val id = id
                    val images = libraryCoverUrl

                    // Both version labels use the one-based position of the revision id in the
                    // revision's own seriesRevisions list, so index 2 gives 3. An id absent from
                    // the list gives indexOf -1 and a label of 0.
                    val initialVersionName =
                        if (seriesRevisions.isNullOrEmpty()) {
                            null
                        } else {
                            seriesRevisions?.indexOf(it)?.let { index ->
                                getString(
                                    R.string.version_initial_p_label,
                                    index + 1
                                )
                            }
                        }

                    val title = title
                    val sessionCountLabel = getString(R.string.num_sessions, sessionCount)

                    val versionName =
                        if (seriesRevisions.isNullOrEmpty()) {
                            null
                        } else {
                            seriesRevisions?.indexOf(it)?.let { version ->
                                getString(R.string.version_p_label, version + 1)
                            }
                        }

                    val dateCreatedAt = createdAt
                    // The release date is formatted as day, full month name and four-digit year.
                    val dat_date = getDateTimeString(dateCreatedAt, "dd MMMM yyyy")
                    val createdAt =
                        getString(R.string.release_date_p_label, dat_date)

                    // Each count is the size of that record's completedSessionWithTimestamps map,
                    // or 0 when the record is missing, and is shown against the revision's total
                    // sessionCount, e.g. 3 of 10.
                    val userSessionCount = userSeries?.completedSessionWithTimestamps?.size ?: 0
                    val youSessionCount = getString(
                        R.string.you_session_count_p_label,
                        userSessionCount,
                        sessionCount
                    )

                    val partnerSessionCountValue = partnerUserSeries?.completedSessionWithTimestamps?.size ?: 0
                    val partnerSessionCount = getString(
                        R.string.partner_session_count_p_label,
                        partnerSessionCountValue,
                        sessionCount
                    )

                    // The latest time is read as the first value of the map, so this depends on
                    // the map's iteration order putting the newest entry first. An empty or
                    // missing map gives null.
                    val lastUserTime = userSeries?.completedSessionWithTimestamps?.values?.run {
                        if (isNotEmpty()) {
                            first()
                        } else {
                            null
                        }
                    }
                    val lastPartnerTime = partnerUserSeries?.completedSessionWithTimestamps?.values?.run {
                        if (isNotEmpty()) {
                            first()
                        } else {
                            null
                        }
                    }

                    // Reports the most recent completion: the later of the two times when both
                    // exist, nothing when they are equal, otherwise whichever exists. The session
                    // number is the one-based index in sessionIds of the first key of that
                    // person's map, e.g. index 4 shows session 5. A key absent from sessionIds
                    // gives -1 and shows 0.
                    val lastCompletedSessionDone = when {
                        (lastUserTime != null && lastPartnerTime != null) -> {
                            if (lastUserTime.after(lastPartnerTime)) {
                                // user done recent session
                                val completedSessionId =
                                    userSeries?.completedSessionWithTimestamps?.keys?.first()

                                if (completedSessionId != null && sessionIds != null) {
                                    // the index
                                    val indexLabel = sessionIds?.indexOf(completedSessionId) ?: 0
                                    getString(
                                        R.string.you_completed_session_p_label,
                                        (indexLabel + 1).toString(), getDateTimeString(lastUserTime, "dd MMM, yyyy")
                                    )
                                } else null
                            } else if (lastUserTime.before(lastPartnerTime)) {
                                // partner done recent session
                                val completedSessionId =
                                    partnerUserSeries?.completedSessionWithTimestamps?.keys?.first()
                                if (completedSessionId != null && sessionIds != null) {
                                    // the index
                                    val indexLabel = sessionIds?.indexOf(completedSessionId) ?: 0
                                    getString(
                                        R.string.partner_completed_session_p_label,
                                        (indexLabel + 1).toString(),
                                        getDateTimeString(lastPartnerTime, "dd MMM, yyyy")
                                    )
                                } else null
                            } else {
                                null
                            }
                        }
                        lastUserTime != null -> {
                            // user done recent session
                            val completedSessionId =
                                userSeries?.completedSessionWithTimestamps?.keys?.first()

                            if (completedSessionId != null && sessionIds != null) {
                                // the index
                                val indexLabel = sessionIds?.indexOf(completedSessionId) ?: 0
                                getString(
                                    R.string.you_completed_session_p_label,
                                    (indexLabel + 1).toString(), getDateTimeString(lastUserTime, "dd MMM, yyyy")
                                )
                            } else null
                        }
                        lastPartnerTime != null -> {
                            // partner done recent session
                            val completedSessionId =
                                partnerUserSeries?.completedSessionWithTimestamps?.keys?.first()
                            if (completedSessionId != null && sessionIds != null) {
                                // the index
                                val indexLabel = sessionIds?.indexOf(completedSessionId) ?: 0
                                getString(
                                    R.string.partner_completed_session_p_label,
                                    (indexLabel + 1).toString(),
                                    getDateTimeString(lastPartnerTime, "dd MMM, yyyy")
                                )
                            } else null
                        }
                        else -> {
                            null
                        }
                    }

                    // The selected flag is true only for the revision the sheet was opened with.
                    // The dialog itself is passed as the cell's listener.
                    val versionCell = VersionContainerCell(
                        id,
                        images,
                        title,
                        initialVersionName,
                        sessionCountLabel,
                        youSessionCount,
                        partnerSessionCount,
                        versionName,
                        createdAt,
                        lastCompletedSessionDone,
                        series.id == it,
                        listener = this@SeriesVersionsDialog
                    )

                    container.bindItem(versionCell)
                }

                // Reached for every revision that passed the skip check, whether or not its Series
                // was found and bound.
                mBinding.containerView.addView(container)

            }
        }

        return mBinding.root
    }
}
