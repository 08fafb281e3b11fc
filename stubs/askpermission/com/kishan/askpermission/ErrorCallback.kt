// Stand-in for AskPermission (com.kishan.askpermission, not served by the registry): asks the app to explain (rationale) or to send the user to the settings.
package com.kishan.askpermission

interface ErrorCallback {
    fun onShowRationalDialog(permissionInterface: PermissionInterface, requestCode: Int)
    fun onShowSettings(permissionInterface: PermissionInterface, requestCode: Int)
}
