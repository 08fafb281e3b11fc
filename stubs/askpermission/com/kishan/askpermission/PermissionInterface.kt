// Stand-in for AskPermission (com.kishan.askpermission, not served by the registry): what the app answers once its rationale or settings dialog was shown.
package com.kishan.askpermission

interface PermissionInterface {
    /** The rationale was shown: the request goes on. */
    fun onDialogShown()
    /** The user chose to go to the settings: the app's settings screen opens. */
    fun onSettingsShown()
}
