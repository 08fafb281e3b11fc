/*
 * Extends the account-creation flow for partner accounts. After the base onUserAccountCreated
 * handling, it records the login timestamp and then asynchronously turns on partner notifications.
 * The update is sent for the new user's id on the IO dispatcher and switches two notification
 * flags on while carrying over the user's existing partner-message setting. Only a successful
 * update patches the cached current user in DataController and sends two "Reminder On" analytics
 * events. A failed update changes nothing locally and is not reported.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import analytics.AnalyticsTracker
import app.controller.DataController
import app.usecase2.ClearAllDataUseCase
import app.usecase2.CreateAccountEmailUseCase
import app.usecase2.SaveDateUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import app.util.AppUtils
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest
import com.garvovel.core.domain.model.User
import device.usecase.UpdateDeviceInfoUseCase
import app.preferences.actions.StoreAccountTimestamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import welterio.usecase.FetchUserSeriesUseCase
import androidx.lifecycle.viewModelScope

/**
 * Keeps the partner notification use case and forwards the rest in the parameter order
 * CommonCreateAccountViewModel expects, which differs from this constructor's order.
 */
abstract class CommonPartnerCreateAccountViewModel(
    private val updatePartnerNotificationsUseCase: UpdatePartnerNotificationsUseCase,
    /**** use cases ****/
    updateDailyReflectionUseCase: UpdateDailyReflectionUseCase,
    createAccountUseCase: CreateAccountEmailUseCase,
    setAccountTimestampUseCase: StoreAccountTimestamp,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    updateDeviceUseCase: UpdateDeviceInfoUseCase,
    setLoginSessionTimestampUseCase: SaveDateUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : CommonCreateAccountViewModel(
    createAccountUseCase,
    setAccountTimestampUseCase,
    fetchUserSeriesUseCase,
    updateDeviceUseCase,
    setLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase,
    logoutUseCase,
    analyticsTracking
) {

    /**
     * This is launched in viewModelScope, so the update and local patch are cancelled if the
     * ViewModel is cleared first.
     */
    private fun enablePartnerNotifications(user: User) {
        viewModelScope.launch {

            // enable session-completed and comparison-ready notifications
            Logger2.logger.tag(AppUtils.getClassNameOf(this))
            Logger2.logger.e("Updating partner notifications (Session Completed & Session Comparisons")
            // The setting is read once before switching to IO, so the value sent and the value
            // written back locally are the same.
            val allowPartnerMessageNotifications = user.allowPartnerMessageNotifications
            withContext<Unit>(Dispatchers.IO) {
                // The request pairs user.id with a UserUpdate of true, true and the existing
                // partner-message setting; a user with partner messages off sends (true, true,
                // false).
                val updateResult = updatePartnerNotificationsUseCase(
                    user.id to UpdatePartnerNotificationRequest(
                        UpdatePartnerNotificationRequest.UserUpdate(
                            true, true, allowPartnerMessageNotifications
                        )
                    )
                )

                when (updateResult.succeeded) {
                    true -> {
                        // The cached current user is patched, not the user argument. With no
                        // current user, the safe calls skip each field write and null is written
                        // back to user.
                        val currentUser = DataController.getInstance().currentUser

                        // update user reference for all
                        currentUser?.allowPartnerNotifications = true
                        currentUser?.allowSessionComparisonNotifications = true
                        currentUser?.allowPartnerMessageNotifications = allowPartnerMessageNotifications
                        DataController.getInstance().user = currentUser

                        // There is one event per enabled reminder, and both are tagged with the
                        // subclass's tracking location.
                        analyticsTracker.trackEvent(
                            "Reminder On", (
                                mapOf(
                                    "label" to "Partner Completed Session",
                                    "location" to getTrackingLocation()
                                )
                            )
                        )
                        analyticsTracker.trackEvent(
                            "Reminder On", (
                                mapOf(
                                    "label" to "Comparison Ready",
                                    "location" to getTrackingLocation()
                                )
                            )
                        )
                    }
                    // On failure the local state and analytics are left untouched.
                    false -> {}
                }
            }
        }
    }

    /**
     * The base account-created handling runs first, then the timestamp, then the notification
     * update; that update is launched asynchronously, so this method returns before it finishes.
     */
    override fun onUserAccountCreated(user: User) {
        super.onUserAccountCreated(user)
        setLoggedInTimestamp()

        /**** enable partner notifications for create partner accounts ****/
        enablePartnerNotifications(user)
    }
}
