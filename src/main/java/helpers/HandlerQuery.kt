package helpers

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

/**
 * Finds the services that answer advertising-id requests (Google Play Services' identifier
 * service). An empty list means no id can be read on this device.
 */
object HandlerQuery {

    private const val ACTION = "com.google.android.gms.ads.identifier.service.START"
    private const val PACKAGE = "com.google.android.gms"

    fun find(packageManager: PackageManager): List<ResolveInfo> =
        packageManager.queryIntentServices(Intent(ACTION).setPackage(PACKAGE), 0)
}
