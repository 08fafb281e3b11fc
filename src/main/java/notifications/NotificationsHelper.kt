package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Clears the notifications the app has posted (after the user's name changes, their text is stale).
 */
class NotificationsHelper(private val context: Context) {

    fun clearAll() {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
