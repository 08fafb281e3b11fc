/*
 * Shared base for login-related view models that runs the chores after sign-in on coroutines:
 * loading the user's series into a LiveData and a shared cache, recording the login session time,
 * sending device details, and turning on the daily reflection reminder. Each public method
 * launches in viewModelScope and moves the use-case calls to Dispatchers.IO, so results reach the
 * UI through postValue. Successful server responses are merged into the DataController singleton.
 * Subclasses supply only the tracking location reported in analytics events.
 */
package com.cyletix.lasting.v2.scenes.login.vm

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.device.requests.UpdateDeviceInfoRequest
import com.cyletix.lasting.data.user.requests.UpdateDailyReflectionRequest
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import analytics.AnalyticsTracker
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.usecase2.SaveDateUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.controller.DataController
import app.controller.ReminderController
import app.controller.ReminderManager
import app.user.usecase2.UpdateDailyReflectionUseCase
import welterio.usecase.FetchUserSeriesUseCase
import device.usecase.UpdateDeviceInfoUseCase
import app.util.logTag
import logging.Logger
import timeformat.toTimeString
import clock.Moment
import java.util.Date
import java.util.TimeZone

/**
 * Logout and analytics dependencies go to the base class, and the rest are kept privately for the
 * methods below.
 */
abstract class BaseAuthViewModel constructor(
    private val fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    private val updateDeviceUseCase: UpdateDeviceInfoUseCase,
    private val setLoginSessionTimestampUseCase: SaveDateUseCase,
    private val updateDailyReflectionUseCase: UpdateDailyReflectionUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Latest series fetch state, kept mutable here and exposed read-only through
     * userSeriesResult().
     */
    private val userSeriesResult = MutableLiveData<Resource<List<UserSeries>>>()

    fun userSeriesResult(): LiveData<Resource<List<UserSeries>>> = userSeriesResult

    /**
     * Asks the server to enable daily reflection notifications at the factory's default time. On
     * success it merges the returned user, sends a "Reminder On" event and resyncs local reminders
     * from that user. If the factory or its default time is null, nothing is sent, and a failed
     * update is dropped without further action.
     */
    fun enableDailyReflectionReminder(
        user: User
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val reminderModel = ReminderManager.DailyReflectionFactory.create()

                val potentialTime = reminderModel?.defaultTime?.toTimeString()
                // if the time is not found, no reminder will be generated and set
                potentialTime?.let {
                    val tag = this.logTag()

                    val logger = Logger
                    logger.tag(tag)
                    logger.debug("enabling daily reflection reminder")
                    val updateResult = updateDailyReflectionUseCase(
                        Pair(
                            user.id,
                            UpdateDailyReflectionRequest(
                                user = UpdateDailyReflectionRequest.UserUpdate(
                                    allowDailyReflectionNotificationAt = it
                                )
                            )
                        )
                    )
                    // The successful response's data is the updated user, and both the cache merge
                    // and the reminder sync below use it.
                    if (updateResult.succeeded) {
                        DataController.getInstance()
                            .mergeUser((updateResult as Result.Success<*>).data as User)

                        // reminder_time records the raw defaultTime, not the formatted string sent
                        // to the server.
                        analyticsTracker
                            .trackEvent(
                                event = "Reminder On",
                                props = mapOf(
                                    "label" to reminderModel?.title,
                                    "location" to getTrackingLocation(),
                                    "reminder_time" to reminderModel?.defaultTime
                                ).toMutableMap()
                            )

                        // Local reminders are rebuilt from the server's copy of the user, so they
                        // match the saved settings.
                        ReminderController.getInstance()
                            .syncUserReminder((updateResult as Result.Success<*>).data as User)
                    }
                }
            }
        }
    }

    /**
     * Publishes LOADING first and then the mapped fetch result, whether it succeeded or failed.
     */
    fun fetchUserSeries() {
        viewModelScope.launch {
            val tag = this.logTag()

            val logger = Logger
            logger.tag(tag)
            logger.debug("fetching user series")

            // Keeps the previous list in the LOADING state so a refresh doesn't blank what the UI
            // already shows, and clears the error slot.
            userSeriesResult.postValue(
                Resource(
                    Resource.Status.LOADING,
                    userSeriesResult.value?.data,
                    null
                )
            )

            withContext(Dispatchers.IO) {
                val result = fetchUserSeriesUseCase(false)

                if (result.succeeded) {
                    // The cache is cleared before the new list is inserted, so series missing from
                    // the response don't linger. On failure the cache is left as it was.
                    DataController.getInstance().userSeriesById.clear()
                    DataController.getInstance()
                        .putUserSeriesList((result as Result.Success<*>).data as List<UserSeries>)
                }

                userSeriesResult.postValue(result.mapResultToViewResult() as Resource<List<UserSeries>>)
            }
        }
    }

    /**
     * Saves the current time as the login session timestamp.
     */
    fun setLoggedInTimestamp() {
        viewModelScope.launch {
            val tag = this.logTag()

            val logger = Logger
            logger.tag(tag)
            logger.debug("setting logged in session timestamp")

            withContext(Dispatchers.IO) {
                setLoginSessionTimestampUseCase.execute(Date())
            }
        }
    }

    /**
     * Sends the device model, OS release, timezone offset and app info to the server. The use-case
     * result isn't checked.
     */
    fun updateUserDeviceInfo() {
        viewModelScope.launch {
            val tag = this.logTag()

            val logger = Logger
            logger.tag(tag)
            logger.info("Updating device info user")

            withContext(Dispatchers.IO) {
                val model = Build.MODEL
                val osVersion = Build.VERSION.RELEASE
                // getOffset gives milliseconds, including daylight saving, at the current instant.
                // Dividing by 1000 gives seconds, so UTC+2 turns 7200000 into 7200.
                val utcOffset = (TimeZone.getDefault().getOffset(Moment().millis) / 1000).toLong()
                val appName =
                    MainApplication.getInstance().getString(R.string.app_name)
                // The same platform string fills both the request's platform and the app info's
                // platform.
                val appPlatform = "Android"
                val appVersion = "3.0.2"
                val appInfo = UpdateDeviceInfoRequest.AppVersion(
                    name = appName,
                    platform = appPlatform,
                    version = appVersion
                )

                updateDeviceUseCase(
                    UpdateDeviceInfoRequest(
                        deviceModel = model,
                        deviceOS = osVersion,
                        platform = appPlatform,
                        timezoneOffset = utcOffset,
                        appVersion = appInfo
                    )
                )
            }
        }
    }

    /**
     * Each subclass names the screen reported as "location" in the reminder event.
     */
    abstract fun getTrackingLocation(): String
}
