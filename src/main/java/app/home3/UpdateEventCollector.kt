/*
 * Carries out one UI event from the update flow against the activity, handling only the event it
 * was built with. A toast event shows its message, and a start-update event launches the Play
 * in-app update flow. An empty event opens the app's Play Store listing built from packageName.
 * Any other event is logged as a warning and answered with a toast asking for a manual update from
 * the store.
 */
package app.home3

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.widget.Toast
import com.google.android.play.core.install.model.AppUpdateType
import app.ui.event.UiEvent
import timber.log.Timber

class UpdateEventCollector (private val event: UiEvent, private val activity: CommonMainActivity)  {

    suspend operator fun invoke() {
        with(activity) {
            when (event) {
                is UiEvent.ToastEvent -> Toast.makeText(
                    this,
                    event.message, Toast.LENGTH_SHORT
                ).show()

                is UiEvent.StartUpdateEvent -> {
                    try {
                        // The update type is IMMEDIATE or FLEXIBLE according to event.immediate,
                        // and 2 is the request code the flow result returns under, the same code
                        // used in UpdateResultObserver.
                        appUpdateManager.startUpdateFlowForResult(
                            event.updateInfo,
                            if (event.immediate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE,
                            this,
                            2
                        )
                    } catch (intentSendException: IntentSender.SendIntentException) {
                        // A failed intent send is only logged, with no fallback and no message to
                        // the user.
                        Timber.e(intentSendException)
                    }
                }

                is UiEvent.EmptyEvent -> {
                    // The listing URL is the store's details page with this app's package name
                    // appended as the id.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + packageName
                        )
                    startActivity(intent)
                }

                else -> {
                    // The toast below runs in this branch too, so the user always sees a message
                    // even for an unknown event.
                    Timber.w("Event type not handled: $event")
                    Toast.makeText(
                        this,
                        "Update event cannot be executed. Please update manually from the Google Play Store",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
