package permission

/** Told the outcome of a runtime permission request, by the request's code. */
interface PermissionResultListener {
    fun onPermissionDenied(requestCode: Int)
    fun onPermissionGranted(requestCode: Int)
}
