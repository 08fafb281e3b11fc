package permissions

/** The outcome of a permission request, with the request's code. */
interface PermissionCallbacks {
    fun onPermissionGranted(requestCode: Int)
    fun onPermissionDenied(requestCode: Int)
}
