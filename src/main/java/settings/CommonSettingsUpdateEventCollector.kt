/*
 * Turns each UI event from a collected flow into a toast, an in-app update flow or a view intent
 * for the app's package, and runs once per emitted event. Unknown event types are logged and shown
 * as an update-failure toast.
 */
package settings

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import logging.Logger2
import app.ui.event.UiEvent
import app.util.AppUtils.showToast
import com.garvovel.lasting.R
import kotlinx.coroutines.flow.FlowCollector

class CommonSettingsUpdateEventCollector(
    private val fragment: CommonSettingsFragment2,
) : FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        when (value) {
            is UiEvent.ToastEvent -> showToast(fragment, value.message)
            is UiEvent.StartUpdateEvent -> try {
                fragment.appUpdateManager.startUpdateFlowForResult(
                    value.updateInfo,
                    when (value.immediate) {
                        true -> 1
                        false -> 0
                    },
                    fragment.requireActivity(),
                    2
                )
            } catch (e: IntentSender.SendIntentException) {
                Logger2.logException(e)
            }
            is UiEvent.EmptyEvent -> when (fragment.activity != null) {
                true -> {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.activity?.packageName)
                    })
                }
                false -> Unit
            }
            else -> {
                Logger2.log("Event type not handled: $value")
                showToast(fragment, fragment.getString(R.string.update_failure_message))
            }
        }
    }
}
