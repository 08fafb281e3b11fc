/*
 * Builds a bottom sheet with one row per revision of a series and lets the user pick one.
 * onCreateDialog forces the sheet fully open when it is shown. onCreateView reads each revision
 * and the user's and partner's progress on it from DataController, turns them into a
 * VersionContainerCell with formatted labels, and adds one row to seriesVersionsContainer. The row
 * views call back into onSeriesSelected, which reads the same container's cells to move the
 * highlight before dismissing.
 */
package com.cyletix.lasting.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.SeriesVersionsBottomDialogBinding
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.model.UserSeries
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.series.VersionContainerLayout
import com.cyletix.lasting.series.cells.VersionContainerCell
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Date

/**
 * Lists every revision of the series that the user or the partner has progress on. The revision
 * last in seriesRevisions is shown first. Picking a row highlights it, then dismisses the sheet
 * and reports the chosen series. A sheet the system re-created has no series or listener, so it
 * closes at once.
 */
class SeriesVersionsBottomSheetDialog(private val series: Series? = null, private val mListener: SeriesDialogVersionsListener? = null) : BottomSheetDialogFragment(),
    VersionContainerLayout.VersionContainerListener {
    /**
     * Set in onCreateView and read again by onSeriesSelected, so a row tap must not arrive before
     * the view is created.
     */
    private lateinit var mBinding: SeriesVersionsBottomDialogBinding

    interface SeriesDialogVersionsListener {
        fun onSeriesSelected(series: Series)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The expansion is done on show because the internal design_bottom_sheet container only
        // exists once the dialog is displayed; without it a long list opens half-collapsed.
        dialog.setOnShowListener { dialog ->
            val sheetDialog = dialog as BottomSheetDialog
            val bottomSheetInternal = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = SeriesVersionsBottomDialogBinding.inflate(inflater)
        // onCreateView must still return a view when dismissing, so the inflated root is handed
        // back without any rows.
        val series = series ?: return mBinding.root.also { dismiss() }
        mBinding.instance = this
        mBinding.series = series

        // Clearing first keeps a re-created view from stacking duplicate rows on top of old ones.
        mBinding.seriesVersionsContainer.removeAllViews()

        series.seriesRevisions?.let { seriesRevisionIds ->
            if (seriesRevisionIds.isNotEmpty()) {
                val reversedSeriesRevisionIds = seriesRevisionIds.asReversed()

                for (seriesRevisionId in reversedSeriesRevisionIds) {
                    // Without a context no row can be built, so the revision is skipped rather
                    // than aborting the whole list.
                    val context = context ?: continue
                    val seriesBindingLayout = VersionContainerLayout(context)

                    val userSeries = DataController.shared().getUserSeries(seriesRevisionId)
                    val partnerSeries = DataController.shared().getPartnerUserSeries(seriesRevisionId)

                    // Revisions with no progress from either person get no row at all.
                    if (userSeries == null && partnerSeries == null) {
                        continue
                    }

                    DataController.shared().getSeries(seriesRevisionId)?.let {
                        // The selected flag compares against the series the sheet opened with, so
                        // that revision starts highlighted, and this fragment is passed as the
                        // row's tap listener.
                        val cell = VersionContainerCell(
                            it.id,
                            it.libraryCoverUrl,
                            it.title,
                            getVersionNumber(seriesRevisionId, it),
                            getString(R.string.num_sessions, it.sessionCount),
                            getString(R.string.you_session_count_p_label, userSeries?.completedSessionWithDates?.size ?: 0, it.sessionCount),
                            getString(R.string.partner_session_count_p_label, partnerSeries?.completedSessionWithDates?.size ?: 0, it.sessionCount),
                            getVersionName(seriesRevisionId, it),
                            getString(R.string.release_date_p_label, DateHelper.getDateTimeString(it.createdAt, "dd MMMM yyyy")),
                            getLastCompletedSessionDate(it, userSeries, partnerSeries),
                            series.id == seriesRevisionId,
                            this
                        )

                        seriesBindingLayout.bind(cell)
                    }

                    mBinding.seriesVersionsContainer.addView(seriesBindingLayout)
                }
            }
        }

        return mBinding.root
    }

    /**
     * Gives one line of text for whoever finished a session most recently, or null when neither
     * has. When both have dates, the later one wins, and equal dates also give null. The session
     * number is the position of the last completed key in sessionIds plus one. For example, key 42
     * at index 3 shows session 4, and a key not in the list gives 0.
     */
    private fun getLastCompletedSessionDate(currentSeries: Series, userSeries: UserSeries?, partnerSeries: UserSeries?): String? {
        var lastCompletedUserSeriesDate = getLastCompletedUserSeriesDate(userSeries)
        val lastCompletedPartnerSeriesDate = getLastCompletedPartnerSeriesDate(partnerSeries)

        var sessionNumberString: String? = null

        // At most one of the two dates is non-null here, so only one of the lets below can set the
        // text.
        if (lastCompletedUserSeriesDate == null || lastCompletedPartnerSeriesDate == null) {
            lastCompletedUserSeriesDate?.let {
                val sessionId = userSeries?.completedSessionWithDates?.keys?.last()
                val sessionNumber = currentSeries.sessionIds.indexOf(sessionId) + 1
                sessionNumberString = getString(R.string.you_completed_session_p_label, sessionNumber.toString(), DateHelper.getDateTimeString(it, "dd MMM yyyy"))
            }
            lastCompletedPartnerSeriesDate?.let {
                val sessionId = partnerSeries?.completedSessionWithDates?.keys?.last()
                val sessionNumber = currentSeries.sessionIds.indexOf(sessionId) + 1
                sessionNumberString = getString(R.string.partner_completed_session_p_label, sessionNumber.toString(), DateHelper.getDateTimeString(it, "dd MMM yyyy"))
            }
        } else {
            if (lastCompletedUserSeriesDate.after(lastCompletedPartnerSeriesDate)) {
                val sessionId = userSeries?.completedSessionWithDates?.keys?.last()
                val sessionNumber = currentSeries.sessionIds.indexOf(sessionId) + 1
                sessionNumberString = getString(R.string.you_completed_session_p_label, sessionNumber.toString(), DateHelper.getDateTimeString(lastCompletedUserSeriesDate, "dd MMM yyyy"))
            } else if (lastCompletedUserSeriesDate.before(lastCompletedPartnerSeriesDate)) {
                val sessionId = partnerSeries?.completedSessionWithDates?.keys?.last()
                val sessionNumber = currentSeries.sessionIds.indexOf(sessionId) + 1
                sessionNumberString = getString(R.string.partner_completed_session_p_label, sessionNumber.toString(), DateHelper.getDateTimeString(lastCompletedPartnerSeriesDate, "dd MMM yyyy"))
            }
        }

        return sessionNumberString
    }

    private fun getLastCompletedUserSeriesDate(userSeries: UserSeries?): Date? {
        // Takes the last value in the map's iteration order as the latest completion, so it relies
        // on that map keeping entries in completion order.
        return if (userSeries?.completedSessionWithDates?.values?.isNotEmpty() == true)
            userSeries.completedSessionWithDates?.values?.last()
        else
            null
    }

    private fun getLastCompletedPartnerSeriesDate(partnerSeries: UserSeries?): Date? {
        return if (partnerSeries?.completedSessionWithDates?.values?.isNotEmpty() == true)
            partnerSeries.completedSessionWithDates?.values?.last()
        else
            null
    }

    /**
     * The revision number is the position in the revision's own seriesRevisions list plus one. For
     * example, list [10, 12, 15] and id 12 give index 1, so the label is for version 2. An id
     * missing from the list yields version 0.
     */
    private fun getVersionName(revisionId: Int, currentSeries: Series): String? {
        var versionName: String? = null

        if (currentSeries.seriesRevisions?.isNotEmpty() != true) {
            return null
        }

        currentSeries.seriesRevisions?.indexOf(revisionId)?.let { revisionIndex ->
            versionName = getString(R.string.version_p_label, (revisionIndex + 1))
        }

        return versionName
    }

    /**
     * Same numbering as getVersionName but formatted with the short initial label used for the
     * row's badge.
     */
    private fun getVersionNumber(revisionId: Int, currentSeries: Series): String? {
        var versionNumber: String? = null

        if (currentSeries.seriesRevisions?.isNotEmpty() != true) {
            return null
        }

        currentSeries.seriesRevisions?.indexOf(revisionId)?.let { revisionIndex ->
            versionNumber = getString(R.string.version_initial_p_label, (revisionIndex + 1))
        }

        return versionNumber
    }

    /**
     * Called by a row when tapped. A seriesId that DataController cannot resolve is ignored,
     * leaving the highlight and the sheet unchanged.
     */
    override fun onSeriesSelected(seriesId: Int) {
        val selectedSeries = DataController.shared().getSeries(seriesId) ?: return

        mBinding.seriesVersionsContainer.children.forEach { view ->
            if (view is VersionContainerLayout) {
                val versionContainerLayout = view as VersionContainerLayout
                val cell = versionContainerLayout.mBinding.cell

                // Every row is updated, so exactly the tapped revision ends up selected and any
                // previous highlight is cleared.
                cell?.isSelected = cell?.seriesId == seriesId

                // Assigning the cell back to the binding is what makes data binding refresh the
                // row's appearance.
                versionContainerLayout.mBinding.cell = cell
            }
        }

        // Flushes the binding changes now so the new highlight is drawn before the delayed
        // dismissal starts.
        mBinding.executePendingBindings()

        // The 150 ms delay leaves the highlight visible briefly. The sheet is dismissed before the
        // listener hears the choice, on the main thread's looper.
        val handler = Handler()
        handler.postDelayed({
            dismiss()
            mListener?.onSeriesSelected(selectedSeries)
        }, 150)
    }
}
