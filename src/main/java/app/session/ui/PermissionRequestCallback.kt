package app.session.ui

import app.dialogs2.DialogHelper
import app.permissions.PermissionCallbacks
import app.permissions.PermissionDeniedListener
import app.permissions.PermissionInterface
import com.garvovel.lasting.R

/**
 * A permanent denial shows an alert pointing to settings. A plain denial asks for the same
 * permissions again.
 */
class PermissionRequestCallback(private val fragment: SessionDescriptionFragment) : PermissionDeniedListener {
    override fun onPermanentlyDenied(permissionInterface: PermissionInterface, requestId: Int) {
        DialogHelper.showAlert(fragment.context, null, fragment.getString(R.string.calendar_permission_settings_text),
            fragment.getString(R.string.show_me), ReminderSummary(permissionInterface, 0), fragment.getString(R.string.ok_button))
    }

    override fun onDenied(permissionInterface: PermissionInterface, requestId: Int) {
        // Assumes the interface is a PermissionCallbacks; any other type throws
        // ClassCastException.
        val response = permissionInterface as PermissionCallbacks
        response.requester.requestPermissions(response.requestCode, response.permissions)
    }
}
