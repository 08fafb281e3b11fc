/*
 * Handles the permission library's two fallback paths for the session description screen. When
 * settings are needed, it shows an alert about the calendar permission whose "show me" button
 * calls onSettingsShown. A rationale request is answered without any dialog.
 */
package app.session.ui

import app.dialogs2.DialogHelper
import com.kishan.askpermission.ErrorCallback
import com.kishan.askpermission.PermissionInterface
import com.garvovel.lasting.R

class PermissionRequestCallback(private val fragment: SessionDescriptionFragment) : ErrorCallback {
    override fun onShowSettings(permissionInterface: PermissionInterface, requestId: Int) {
        DialogHelper.showSimpleAlert(fragment.context, null, fragment.getString(R.string.calendar_permission_settings_text),
            fragment.getString(R.string.show_me), { _, _ -> permissionInterface.onSettingsShown() }, fragment.getString(R.string.ok_button))
    }

    override fun onShowRationalDialog(permissionInterface: PermissionInterface, requestId: Int) {
        // Asks for the same permissions again.
        permissionInterface.onDialogShown()
    }
}
