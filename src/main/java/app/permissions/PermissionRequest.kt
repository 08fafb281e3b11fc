/*
 * Builds a fresh AskPermission request from the three properties each time request runs, so set
 * them before calling it. Grant and denial go to the PermissionResultListener with the same
 * request code. With no callback or listener set, that part of the builder is simply left unset.
 */
package app.permissions

import androidx.fragment.app.Fragment
import com.kishan.askpermission.AskPermission
import com.kishan.askpermission.ErrorCallback
import com.kishan.askpermission.PermissionCallback
import permission.PermissionResultListener

/**
 * Asks [fragment]'s user for [permissions]: the grant or refusal goes to [callback], the rationale
 * and the refusal for good to [listener].
 */
class PermissionRequest(private val fragment: Fragment) {
    var permissions: Array<String> = emptyArray()
    var callback: PermissionResultListener? = null
    var listener: ErrorCallback? = null

    fun request(requestCode: Int) {
        val builder = AskPermission.Builder(fragment).setPermissions(*permissions)
        // Copied to a local val so the anonymous callback captures one non-null listener, even if
        // the property is reassigned later.
        val resultListener = callback
        if (resultListener != null) {
            builder.setCallback(object : PermissionCallback {
                override fun onPermissionsGranted(requestCode: Int) = resultListener.onPermissionGranted(requestCode)
                override fun onPermissionsDenied(requestCode: Int) = resultListener.onPermissionDenied(requestCode)
            })
        }
        listener?.let { builder.setErrorCallback(it) }
        builder.request(requestCode)
    }
}
