// Stand-in for AskPermission (com.kishan.askpermission, not served by the registry): requests runtime permissions for a Fragment through the activity's ActivityResultRegistry.
package com.kishan.askpermission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

class AskPermission private constructor(private val b: Builder) {

    class Builder(internal val fragment: Fragment) {
        internal var permissions: Array<out String> = emptyArray()
        internal var callback: PermissionCallback? = null
        internal var errorCallback: ErrorCallback? = null

        fun setPermissions(vararg permissions: String) = apply { this.permissions = permissions }
        fun setCallback(callback: PermissionCallback) = apply { this.callback = callback }
        fun setErrorCallback(errorCallback: ErrorCallback) = apply { this.errorCallback = errorCallback }
        fun request(requestCode: Int) = AskPermission(this).start(requestCode)
    }

    private val fragment get() = b.fragment

    private fun granted(p: String) =
        ContextCompat.checkSelfPermission(fragment.requireContext(), p) == PackageManager.PERMISSION_GRANTED

    private fun start(code: Int) {
        val missing = b.permissions.filterNot(::granted)
        when {
            missing.isEmpty() -> b.callback?.onPermissionsGranted(code)
            b.errorCallback != null && missing.any(fragment::shouldShowRequestPermissionRationale) ->
                b.errorCallback!!.onShowRationalDialog(answer { launch(missing, code) }, code)
            else -> launch(missing, code)
        }
    }

    private fun launch(missing: List<String>, code: Int) {
        val registry = fragment.requireActivity().activityResultRegistry
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register("askpermission#${keys.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            onResult(missing.filter { result[it] != true && !granted(it) }, code)
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun onResult(denied: List<String>, code: Int) {
        if (denied.isEmpty()) { b.callback?.onPermissionsGranted(code); return }
        // Denied with no rationale to show: "don't ask again" (or a policy), only the settings can change it.
        // The settings dialog then stands for the denial, as the callers expect.
        val blocked = fragment.isAdded && denied.none(fragment::shouldShowRequestPermissionRationale)
        val error = b.errorCallback
        if (blocked && error != null) error.onShowSettings(answer(null), code) else b.callback?.onPermissionsDenied(code)
    }

    private fun answer(onDialog: (() -> Unit)?) = object : PermissionInterface {
        override fun onDialogShown() { onDialog?.invoke() }
        override fun onSettingsShown() {
            val ctx = fragment.context ?: return
            ctx.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", ctx.packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private companion object { val keys = AtomicInteger() }
}
