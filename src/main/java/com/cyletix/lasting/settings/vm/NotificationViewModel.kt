/*
 * Saves notification switches through UserHandler.updatePartnerNotifications and logs an analytics
 * event for each setting whose value changed. The old values are taken from the current user
 * before the request, then compared with the new flags once a successful response arrives. After
 * the response, success or failure, loadUser pushes DataController's user to the listener so the
 * screen is redrawn from the stored values.
 */
package com.cyletix.lasting.settings.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.legacy.webservice.data.user.UpdatePartnerNotificationsRequest
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.cyletix.lasting.state.ReduxAppState
import net.fenronix.redux.Subscriber

class NotificationViewModel(private val mReactionListener: ReactionListener) : BaseViewModel() {
    interface ReactionListener {
        fun onUserLoaded(user: User)
        fun showLoading(isVisible: Boolean)
        fun showError(message: String?)
    }

    override fun onCreateSubscriber(): Subscriber<ReduxAppState>? {
        return null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadUser() {
        DataController.shared().currentUser?.let {
            mReactionListener.onUserLoaded(it)
        }
    }

    /**
     * Nothing is sent, tracked or shown when there is no current user.
     */
    fun updatePartnerNotifications(enablePartnerNotifications: Boolean, enableMessagesNotifications: Boolean) {
        DataController.shared().currentUser?.let {
            // Captured before the request so the callback can compare old and new values even if
            // the user object is updated meanwhile.
            val oldPartnerNotification = it.allowPartnerNotifications
            val oldSessionNotification = it.allowSessionComparisonNotifications
            val oldPartnerMessageNotification = it.allowPartnerMessageNotifications
            mReactionListener.showLoading(true)
            // enablePartnerNotifications fills both of the first two flags after the id, so that
            // one switch sets two values in the request.
            UserHandler.updatePartnerNotifications(UpdatePartnerNotificationsRequest.make(
                    it.id.toInt(),
                    enablePartnerNotifications,
                    enablePartnerNotifications,
                    enableMessagesNotifications,
            ), object : WebserviceResponseHandlerNew {
                override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                    mReactionListener.showLoading(false)

                    response?.let {
                        // A null old value skips tracking; for example, old false and new true
                        // logs "Reminder On" labelled "Comparison Ready", while old true and new
                        // true logs nothing.
                        if (oldPartnerNotification != null && oldPartnerNotification != enablePartnerNotifications) {
                            analyticsTracker.trackEvent(
                                if (enablePartnerNotifications) "Reminder On" else "Reminder Off",
                                mapOf(
                                    "Label" to "Comparison Ready",
                                    "Location" to "Settings"
                                )
                            )
                        }

                        // Compared against the same enablePartnerNotifications flag, so one change
                        // of that switch can log two events with different labels.
                        if (oldSessionNotification != null && oldSessionNotification != enablePartnerNotifications) {
                            analyticsTracker.trackEvent(
                                if (enablePartnerNotifications) "Reminder On" else "Reminder Off",
                                mapOf(
                                    "Label" to "Partner Completed Session",
                                    "Location" to "Settings"
                                )
                            )
                        }

                        // Only this check uses enableMessagesNotifications, logging under the
                        // "Partner Messages" label.
                        if (oldPartnerMessageNotification != null && oldPartnerMessageNotification != enableMessagesNotifications) {
                            analyticsTracker.trackEvent(
                                if (enableMessagesNotifications) "Reminder On" else "Reminder Off",
                                mapOf(
                                    "Label" to "Partner Messages",
                                    "Location" to "Settings"
                                )
                            )
                        }
                    } ?: run {
                        // No analytics are logged when the request fails; only the error detail,
                        // which may be null, is shown.
                        mReactionListener.showError(error?.detail)
                    }

                    // Runs on both success and failure, so the listener always gets a fresh
                    // onUserLoaded after a request, provided a current user still exists.
                    loadUser()
                }
            })
        }
    }
}
