/*
 * Adds two partner-related steps to the shared login flow. enablePartnerNotifications sends an
 * update that turns on two partner notification types and keeps the user's current partner-message
 * setting. It then copies those flags into the DataController's current user and records one
 * analytics event per enabled type. onUserLoggedIn runs the base login handling first. For a
 * paired user it then fetches the partner user series on the IO dispatcher and replaces the
 * DataController's cached series with the result. Both steps run in viewModelScope, and a failed
 * request leaves the cached state as it was.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.usecase2.AuthenticateEmailUseCase
import app.usecase2.ClearAllDataUseCase
import app.usecase2.SaveDateUseCase
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest
import com.garvovel.core.domain.model.User
import com.cyletix.lasting.data.user_series.UserSeries
import app.controller.DataController
import device.usecase.UpdateDeviceInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import welterio.usecase.FetchPartnerUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import app.util.logTag

/**
 * Only the two partner use cases are kept as fields; every other dependency is handed straight to
 * CommonLoginViewModel.
 */
abstract class CommonPartnerLoginViewModel (
    private val updatePartnerNotificationsUseCase: UpdatePartnerNotificationsUseCase,
    private val fetchPartnerUserSeriesUseCase: FetchPartnerUserSeriesUseCase,
    emailLoginUseCase: AuthenticateEmailUseCase,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    updateDeviceUseCase: UpdateDeviceInfoUseCase,
    setLoginSessionTimestampUseCase: SaveDateUseCase,
    updateDailyReflectionUseCase: UpdateDailyReflectionUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
    ) : CommonLoginViewModel(
    emailLoginUseCase = emailLoginUseCase,
    fetchUserSeriesUseCase = fetchUserSeriesUseCase,
    updateDeviceUseCase = updateDeviceUseCase,
    setLoginSessionTimestampUseCase = setLoginSessionTimestampUseCase,
    updateDailyReflectionUseCase = updateDailyReflectionUseCase,
    logoutUseCase = logoutUseCase,
    analyticsTracking = analyticsTracking
) {
    fun enablePartnerNotifications(user: User) {
        viewModelScope.launch {
            Logger.tag(this.logTag())
            Logger.d("Updating partner notifications (Session Completed & Session Comparisons")

            // Read once before the request so the same partner-message value is sent to the server
            // and later written into the cached user.
            val allowReminders = user.allowPartnerMessageNotifications

            withContext(Dispatchers.IO) {
                val result = updatePartnerNotificationsUseCase(
                    Pair(
                        user.id, UpdatePartnerNotificationRequest(
                            UpdatePartnerNotificationRequest.UserUpdate(
                                true,
                                true,
                                allowReminders
                            )
                        )
                    )
                )

                // Local state and analytics change only after a successful update, so a failed
                // request leaves the cached user untouched and logs no events.
                if (result.succeeded) {
                    // If no current user is cached, the flag updates are skipped, but the null is
                    // still assigned back to DataController.user below.
                    val currentUser = DataController.getInstance().currentUser
                    currentUser?.let {
                        it.allowPartnerNotifications = true
                        it.allowSessionComparisonNotifications = true
                        it.allowPartnerMessageNotifications = allowReminders
                    }
                    DataController.getInstance().user = currentUser

                    // Both events share the "Reminder On" name and location and differ only by
                    // label, one per notification type enabled above.
                    analyticsTracker.trackEvent(
                        "Reminder On", mutableMapOf(
                            "label" to "Partner Completed Session",
                            "location" to getTrackingLocation()
                        )
                    )

                    analyticsTracker.trackEvent(
                        "Reminder On", mutableMapOf(
                            "label" to "Comparison Ready",
                            "location" to getTrackingLocation()
                        )
                    )
                }
            }
        }
    }

    override fun onUserLoggedIn(user: User) {
        // Base login handling runs first; the partner series fetch is an extra step taken only
        // when the user is paired.
        super.onUserLoggedIn(user)

        if (user.isPaired) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val result = fetchPartnerUserSeriesUseCase(false)
                    if (result.succeeded) {
                        // Clearing before putting makes the fetched list replace the cached series
                        // rather than add to it, and this happens only on success, so a failed
                        // fetch keeps the old series.
                        DataController.getInstance().userSeries.clear()
                        // The cast depends on succeeded meaning the result is a Result.Success
                        // carrying a list of nullable UserSeries.
                        DataController.getInstance().putUserSeries((result as Result.Success<List<UserSeries?>>).data)
                    }
                }
            }
        }
    }
}
