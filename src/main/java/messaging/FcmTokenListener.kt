package messaging

import com.cyletix.lasting.common.CommonApplication
import com.google.android.gms.tasks.OnSuccessListener
import timber.log.Timber

/**
 * Stores the FCM registration token in the settings once Firebase hands it over. A blank token is
 * logged and not stored.
 */
class FcmTokenListener(
    private val requestCode: Int,
    private val application: CommonApplication
) : OnSuccessListener<String> {

    override fun onSuccess(token: String?) {
        if (token.isNullOrBlank()) {
            Timber.tag("FirebaseMessaging").d("FCM token should not be null [%d]", requestCode)
            return
        }
        Timber.tag("FirebaseMessaging").d("Fetching FCM token success")
        application.settingsStore.setFirebaseToken(token)
    }
}
