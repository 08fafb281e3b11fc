package tasks

import androidx.fragment.app.Fragment
import app.dialogs.SeriesVersionsDialog
import app.util.AppUtils
import com.cyletix.lasting.data.series.Series

/**
 * Runs once every revision of [series] is loaded: type 7 lets the user pick a version of the series
 * in SeriesVersionsDialog, answered to [fragment].
 */
class SeriesRefreshTask(
    private val fragment: Fragment,
    private val type: Int,
    private val series: Series
) : Runnable {

    override fun run() {
        when (type) {
            7 -> if (AppUtils.isFragmentAlive(fragment)) {
                SeriesVersionsDialog(series, fragment as SeriesVersionsDialog.SeriesSelectListener)
                    .show(fragment.childFragmentManager, SeriesVersionsDialog::class.java.simpleName)
            }
        }
    }
}
