/*
 * View model for the reminders list that keeps the user in live data, reloads it on every
 * ON_RESUME, and changes reminder schedules. loadUser and handleDailyReflectionReminder both post
 * LOADING with the current user data, fetch on the IO dispatcher and then post the mapped result.
 * Daily-reflection updates go ahead only for a user allowed to view coach sessions. Schedule
 * changes go through ReminderScheduler with the application instance, and each toggle is reported
 * to the tracker.
 */
package com.cyletix.lasting.v2.scenes.main.library.vm

import analytics.AnalyticsTracking
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import coaching.FetchCoachingUseCase
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.reminders.CadenceType
import com.cyletix.lasting.data.reminders.Reminder
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger
import logout.LogoutUseCase
import reminders.FetchRemindersUseCase
import resource.Resource
import scheduling.ReminderScheduler
import tagging.TagUtils
import user.FetchUserUseCase
import user.UpdateDailyReflectionUseCase
import util.Utils

class RemindersViewModel(
    val fetchRemindersUseCase: FetchRemindersUseCase,
    val updateDailyReflectionUseCase: UpdateDailyReflectionUseCase,
    val fetchUserUseCase: FetchUserUseCase,
    val fetchCoachingUseCase: FetchCoachingUseCase,
    logoutUseCase: LogoutUseCase,
    analyticsTracking: AnalyticsTracking,
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Both loadUser and handleDailyReflectionReminder post here, so overlapping calls can
     * interleave their LOADING and result values.
     */
    val userLiveData = MutableLiveData<Resource<User>>()
    val remindersLiveData = MutableLiveData<Resource<List<Reminder>>>()

    /* fetching user on every onResume lifecycle event */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadUser() {
        viewModelScope.launch {
            Logger.tag(TagUtils.tagOf(this))
            Logger.log("fetching user")
            userLiveData.postValue(Resource(Resource.Status.LOADING, Utils.currentData(userLiveData)))
            withContext(Dispatchers.IO) {
                userLiveData.postValue(mapResult(fetchUserUseCase(true))
                )
            }
        }
    }

    /**
     * The user is fetched again first because the reflection update is given that freshly fetched
     * user.
     */
    fun handleDailyReflectionReminder(reminder: Reminder, updatedTime: Date, enabled: Boolean) {
        viewModelScope.launch {
            userLiveData.postValue(Resource(Resource.Status.LOADING, Utils.currentData(userLiveData)))
            withContext(Dispatchers.IO) {
                val userResult = mapResult(fetchUserUseCase(true))
                userLiveData.postValue(userResult)
                val user = userResult.data
                // A null user, or one without coach-session access, leaves the reminder untouched;
                // only the refreshed user is posted.
                if (user != null && user.isAllowedToViewCoachSession) {

                    // These launches belong to viewModelScope rather than the withContext block,
                    // so the IO block ends without waiting for them, and the update does not wait
                    // for the coaching fetch.
                    viewModelScope.launch {
                        fetchCoachingUseCase(true)
                    }
                    viewModelScope.launch {
                        updateDailyReflectionUseCase(enabled, user, updatedTime, reminder)
                    }
                }
            }

        }
    }

    /* updating reminder schedules either schedules the
       reminder or cancels the existing one, then tracks the change.
    */
    fun updateReminderSchedule(
        reminder: Reminder,
        testMode: String?,
        timeDelta: Int?,
        updatedTime: Date,
        cadenceType: CadenceType,
        isChecked: Boolean
    ) {
        // isChecked chooses between scheduling and cancelling; testMode and timeDelta reach the
        // scheduler only when scheduling.
        if (isChecked) {
            // The scheduler takes a Calendar, so updatedTime is converted here, in the default
            // time zone.
            val cal = Calendar.getInstance()
            cal.time = updatedTime
            ReminderScheduler.schedule(
                MainApplication.instance(),
                cal,
                reminder,
                cadenceType,
                testMode,
                timeDelta
            )
        } else {
            ReminderScheduler.cancel(MainApplication.instance(), reminder)
        }

        // Tracking runs after either branch; the event name comes from isChecked, and the
        // properties carry the reminder title, a fixed location and the raw Date.
        tracker.track(
            if (isChecked) {
                "Reminder On"
            } else {
                "Reminder Off"
            },
            hashMapOf(
                "label" to reminder.title,
                "location" to "Library tab",
                "reminder_time" to updatedTime
            )
        )
    }
}
