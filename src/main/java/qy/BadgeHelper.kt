package qy

import android.content.Context
import android.content.Intent

/**
 * The app icon's badge count: announced to the launcher with the badge-count broadcast that
 * launchers supporting badges listen for.
 */
object BadgeHelper {

    fun setCount(context: Context, count: Int) {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            .putExtra("badge_count", count)
            .putExtra("badge_count_package_name", context.packageName)
            .putExtra("badge_count_class_name", launcher.className)
        context.sendBroadcast(intent)
    }
}
