/*
 * Adapts a remind-me click to a function taking Unit: each call builds a PermissionRequest on the
 * fragment for calendar read and write access. It then sets the series-visibility callback and the
 * fragment listener, and requests with code 1.
 */
package app.session.ui

import android.Manifest
import app.permissions.PermissionRequest
import com.cyletix.lasting.data.series.Series

class RemindMePermissionAction(private val series: Series?, private val fragment: SessionDescriptionFragment) :
    (Unit) -> Unit {

    override fun invoke(click: Unit) {
        val request = PermissionRequest(fragment)
        request.permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        request.callback = SeriesVisibilityListener(series, fragment)
        request.listener = PermissionRequestCallback(fragment)
        request.request(1)
    }
}
