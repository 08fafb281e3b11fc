package app.click

import app.dialogs2.DialogHelper
import app.session.ui.PermissionDialogClickListener
import com.garvovel.lasting.R
import permissions.PermissionInterface
import permissions.PermissionRequest
import permissions.PermissionRequestHandler

class CalendarPermissionRequester(
        private val fragment: OnboardingWebWorkshopsFragment
): PermissionRequestHandler {

    /**
     * A permanently denied permission cannot be requested again, so an alert with the settings
     * text is shown. Its "show me" button goes through PermissionDialogClickListener.
     */
    override fun onPermanentlyDenied(permissionInterface: PermissionInterface, actionId: Int) {
        DialogHelper.showSimpleAlert(fragment.context, null,
                fragment.getString(R.string.calendar_permission_settings_text),
                fragment.getString(R.string.show_me),
                PermissionDialogClickListener(permissionInterface, 1),
                fragment.getString(R.string.ok_button)
        )
    }

    override fun onShowRationale(permissionInterface: PermissionInterface, actionId: Int) {
        // The cast throws ClassCastException if the interface is not a PermissionRequest. No
        // rationale text is shown: the same permissions are requested again with the same request
        // code.
        val callbacks = permissionInterface as PermissionRequest
        val permissions = callbacks.permissions
        val requestCode = callbacks.requestCode
        callbacks.requester.requestPermissions(requestCode, permissions)
    }
}
