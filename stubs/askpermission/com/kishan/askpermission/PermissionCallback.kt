// Stand-in for AskPermission (com.kishan.askpermission, not served by the registry): the result of a permission request.
package com.kishan.askpermission

interface PermissionCallback {
    fun onPermissionsGranted(requestCode: Int)
    fun onPermissionsDenied(requestCode: Int)
}
