/*
 * Session detail screen for a series that can also switch between the series' revisions.
 * bindSeries requests sessions for each revision the user has started and wires the end icon to
 * the versions sheet. A pick in that sheet replaces series, clears sessions and binds again. When
 * a session arrives, onSessionReady chooses between binding directly, asking the user to add the
 * series first, or closing the activity.
 */
package app.series.session

import android.content.DialogInterface
import app.controller.DataController
import app.dialogs.SeriesVersionsDialog
import app.dialogs2.DialogHelper
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.garvovel.lasting.R

class SeriesSessionFragment : SessionDetailFragment(),
    SeriesVersionsDialog.SeriesSelectListener {

    override fun onResume() {
        super.onResume()
        // Reloads only when sessions already holds entries; a null or empty list returns early.
        if ((sessions?.isNotEmpty() == true).not()) return
        loadSessions(series)
    }

    override fun bindSeries() {
        super.bindSeries()

        getBinding().apply {
            // Posted to the view's queue, so the update runs after bindSeries returns.
            iconEnd.post({ updateShareIcon() })
            iconEnd.setOnClickListener { showSeriesVersions() }
        }

        // Request every revision of the series that the user has started.
        var count = 0
        val seriesRevisions = series?.seriesRevisions
        if (!seriesRevisions.isNullOrEmpty()) {
            for (longValue in seriesRevisions) {
                val userSeries = DataController.getInstance().getUserSeriesById(longValue)
                val userSeriesMap =
                    DataController.getInstance().userSeriesById.get(longValue)

                // A revision counts as started if either lookup finds it; a revision found by
                // neither is skipped and not counted.
                if (userSeries == null && userSeriesMap == null) {
                    continue
                }
                count++
                loadSessions(DataController.getInstance().findSeriesById(longValue))
            }
        }

        // True only with two or more started revisions: one started revision gives count 1 and
        // false.
        getBinding().setEmptyState(count > 1)
    }

    override fun onSessionReady(session: Session?, series: Series) {
        // No user series yet but a session: bind, then offer to add the series unless
        // skipValidation is set. A user series and a session: just bind. A null session: close the
        // screen.
        if (DataController.getInstance().getUserSeriesById(series.id) == null && session != null) {
            hideProgress()
            bindSeries()
            if (!skipValidation) {

                // A null position shows no dialog, which leaves the series bound but not added.
                session.position?.toInt()?.let { session_position ->
                    val series_name = series.title
                    if (activity?.isFinishing == false) {
                        DialogHelper.showAlertDialog(
                            context,
                            null,
                            getString(
                                R.string.partner_completed_new_series_session,
                                session_position.toString(),
                                series_name,
                                series_name
                            ),
                            getString(R.string.add_to_home),
                            DialogInterface.OnClickListener { _, _ ->

                                DataController.getInstance().updateUserSeries(
                                    series.id,
                                    session_position,
                                    series_name
                                )

                                hideProgress()
                                bindSeries()

                            },
                            getString(R.string.dismiss_button),
                            DialogInterface.OnClickListener { _, _ ->
                                activity?.finish()
                            })?.apply {
                            // The dialog is not cancelable, so it closes only through adding or
                            // dismissing, and dismissing finishes the activity.
                            setCancelable(false)
                        }
                    }
                }

            }
        } else if (DataController.getInstance().getUserSeriesById(series.id) != null && session != null) {
            hideProgress()
            bindSeries()
        } else {
            hideProgress()
            activity?.finish()
        }
    }

    override
    fun onSeriesSelected(series: Series) {

        this.series=series
        // Cleared so that sessions already loaded are not mixed with those of the newly picked
        // series.
        sessions?.clear()

        bindSeries()

    }

    /** Offers the series' other revisions in the versions sheet; a pick comes back in onSeriesSelected. */
    private fun showSeriesVersions() {
        val series = series ?: return
        SeriesVersionsDialog(series, this).show(childFragmentManager, SeriesVersionsDialog::class.java.simpleName)
    }

    /** The end icon, which opens the versions, moves down by the status bar height (the posted b_2 kind 5). */
    private fun updateShareIcon() {
        androidx.activity.b_2(5, this).run()
    }

}
