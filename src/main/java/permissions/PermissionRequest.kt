package permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The permissions asked for, their request code and the fragment that asks. */
class PermissionRequest(
    val requester: PermissionRequestFragment,
    val permissions: Array<String>,
    val requestCode: Int
) : PermissionInterface {
    // Kept from creation: the requester removes itself once the request is refused for good.
    private val appContext = requester.context?.applicationContext

    /** "Show me" on the refused-for-good alert: opens this app's page in the system settings. */
    fun onDialogClick() {
        val context = appContext ?: return
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
