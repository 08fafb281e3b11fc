package permissions

/** Decides what happens when the user has refused before or refused for good. */
interface PermissionRequestHandler {
    fun onPermanentlyDenied(permissionInterface: PermissionInterface, requestCode: Int)
    fun onShowRationale(permissionInterface: PermissionInterface, requestCode: Int)
}
