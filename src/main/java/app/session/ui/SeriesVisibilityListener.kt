/*
 * On a granted permission, hides the description container and runs a DeferredAction for the
 * series 100 ms later. A denial does nothing.
 */
package app.session.ui

import android.view.View
import permission.PermissionResultListener
import app.tasks.DeferredAction
import com.cyletix.lasting.data.series.Series

internal class SeriesVisibilityListener(private val series: Series?, private val fragment: SessionDescriptionFragment) : PermissionResultListener {
    override fun onPermissionDenied(requestId: Int) {}

    override fun onPermissionGranted(requestId: Int) {
        fragment.binding.container.visibility = View.GONE

        fragment.binding.container.postDelayed(DeferredAction(series, 3, fragment), 100)
    }
}
