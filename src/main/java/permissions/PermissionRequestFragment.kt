package permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * A view-less fragment that asks for [permissions] once it is added, reports the result to
 * [callbacks] and removes itself. [requestHandler] handles an earlier refusal (rationale) and a
 * refusal for good.
 */
class PermissionRequestFragment : Fragment() {

    var callbacks: PermissionCallbacks? = null
    var requestHandler: PermissionRequestHandler? = null
    var permissions: Array<String> = emptyArray()
    var requestCode: Int = 0
    var isRequestSent: Boolean = false
    /** False skips the rationale step: a refusal seen before goes straight to the request. */
    var showRationale: Boolean = true

    override fun onResume() {
        super.onResume()
        if (isRequestSent) return
        isRequestSent = true
        val context = context ?: return
        when {
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED } ->
                finish(true)
            showRationale && requestHandler != null && permissions.any { shouldShowRequestPermissionRationale(it) } ->
                requestHandler?.onShowRationale(PermissionRequest(this, permissions, requestCode), requestCode)
            else -> requestPermissions(requestCode, permissions)
        }
    }

    fun requestPermissions(code: Int, permissions: Array<String>) {
        isRequestSent = true
        @Suppress("DEPRECATION")
        requestPermissions(permissions, code)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != this.requestCode) return
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // A refusal without a rationale to show means the user chose "don't ask again".
        val permanentlyDenied = !granted && permissions.withIndex().any { (i, permission) ->
            grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(permission)
        }
        if (permanentlyDenied && requestHandler != null) {
            requestHandler?.onPermanentlyDenied(PermissionRequest(this, this.permissions, requestCode), requestCode)
            removeSelf()
        } else {
            finish(granted)
        }
    }

    private fun finish(granted: Boolean) {
        if (granted) callbacks?.onPermissionGranted(requestCode) else callbacks?.onPermissionDenied(requestCode)
        removeSelf()
    }

    private fun removeSelf() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
