/*
 * Handles two permission outcomes for SessionWorkshopsFragment. A permanent denial shows an alert
 * with the calendar-settings text, a show-me button bound to DialogClickListener2 and an OK
 * button.
 */
package app.comparison2

import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment
import com.garvovel.lasting.R
import app.dialogs2.DialogHelper
import app.series.session.DialogClickListener2
import permissions.PermissionInterface
import permissions.PermissionRequest
import permissions.PermissionRequestHandler

class SessionWorkshopsPermissionCallback(val workshopsFragment: SessionWorkshopsFragment) : PermissionRequestHandler {

    override fun onPermanentlyDenied(permissionInterface: PermissionInterface, cell: Int) {
        DialogHelper.showSimpleAlert(workshopsFragment.context, null, workshopsFragment.getString(R.string.calendar_permission_settings_text),
                workshopsFragment.getString(R.string.show_me),
                DialogClickListener2(3, permissionInterface),
                workshopsFragment.getString(R.string.ok_button))
    }

    /**
     * Casts to PermissionRequest, throwing for any other PermissionInterface, and re-requests with
     * the same code and permissions without showing any dialog. Despite their names, dialog holds
     * the permissions and alert holds the request code.
     */
    override fun onShowRationale(permissionInterface: PermissionInterface, cell: Int) {
        val workshopCell = permissionInterface as PermissionRequest
        val dialog = workshopCell.permissions
        val alert = workshopCell.requestCode
        workshopCell.requester.requestPermissions(alert, dialog)
    }
}
