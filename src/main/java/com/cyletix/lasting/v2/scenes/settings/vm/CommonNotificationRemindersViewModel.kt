/*
 * Backs a notification and reminder settings screen by loading the user and the reminder list and
 * turning them into header cells. Each load posts a loading state that keeps the previous data,
 * runs the use case on the IO dispatcher and posts the mapped result to LiveData. A mediator
 * rebuilds the cell list whenever either source changes, but only once both hold data. Toggle
 * handlers schedule or cancel alarms, update partner or daily reflection settings on the server,
 * track analytics events and then reload. Subclasses supply the notification and coaching cells.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.analytics2.AnalyticsValue
import app.cells.models.ReminderCell
import app.clipboard.ReminderScheduler
import app.controller.DataController
import app.controller.ReminderController
import app.core.resource.Resource
import app.core.result.isSucceeded
import app.coaching3.GetCurrentCoaching
import app.enums.Cadence
import app.format.AnalyticsHolder
import app.logging.logTag
import app.sort.ReminderPositionComparator
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.UpdatePartnerNotificationsUseCase
import logging.Logger2
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.coaching.requests.CoachingRequest
import com.cyletix.lasting.data.extensions.getDateTimeString
import com.cyletix.lasting.data.user.requests.UpdateDailyReflectionRequest
import com.cyletix.lasting.data.user.requests.UpdatePartnerNotificationRequest
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.base.Result as CoreResult
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDateTime
import org.kodein.di.instance
import reminder.ReminderCacheFetch
import ui.header.BaseHeaderCell
import ui.header.PageHeaderCell
import java.util.Date

/**
 * Subclasses override createNotificationCells and createCoachingCell to add their own rows; by
 * default neither adds any cells.
 */
abstract class CommonNotificationRemindersViewModel internal constructor(
    private val fetchUserUseCase: GetUserUseCase,
    private val updatePartnerNotificationsUseCase: UpdatePartnerNotificationsUseCase,
    private val updateDailyReflectionUseCase: UpdateDailyReflectionUseCase,
    private val fetchCoachingUseCase: GetCurrentCoaching,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker) : BaseViewModelNew(logoutUseCase, analyticsTracking) {
    /**
     * Kodein's delegate resolves this from the container on first access, not at construction.
     */
    private val fetchRemindersUseCase: ReminderCacheFetch by AppDiModule.diContainer.instance()

    /**
     * The current user in a Resource, whose data field is reused as the previous value while a
     * reload is in flight.
     */
    private val userResult = MutableLiveData<Resource<User>>()
    fun userResult(): LiveData<Resource<User>> = userResult

    private val remindersResult: MutableLiveData<Resource<List<Reminder>>> = MutableLiveData()
    fun remindersResult(): LiveData<Resource<List<Reminder>>> = remindersResult

    /**
     * At construction neither source has a value yet, so the initial call returns without setting
     * cells.
     */
    val notificationReminderCells: LiveData<List<BaseHeaderCell>> = MediatorLiveData<List<BaseHeaderCell>>().apply {
        addSource(userResult) {
            updateNotificationReminderCells(this)
        }

        addSource(remindersResult) {
            updateNotificationReminderCells(this)
        }

        updateNotificationReminderCells(this)
    }

    /**
     * Starts on the view model scope without being awaited, so callers continue before the
     * coaching fetch finishes.
     */
    private fun fetchCoaching() {
        viewModelScope.launch {
            Logger2.tag(this.logTag())
            Logger2.d("fetching coaching session")
            withContext(Dispatchers.IO) {
                // The date is formatted as year-month-day; if formatting yields null, no fetch is
                // made.
                Date().getDateTimeString("yyyy-MM-dd")?.also { dateStamp->
                    fetchCoachingUseCase(CoachingRequest(dateStamp))
                }
            }
        }
    }

    /**
     * Runs on resume only if this view model is registered as an observer of some lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshReminders() {
        viewModelScope.launch {
            Logger2.tag(this.logTag())
            Logger2.d("fetching reminders")

            // postValue merges posts made before the main thread runs, so observers may see only
            // the final result and never this loading state.
            remindersResult.postValue(Resource(Resource.Status.LOADING, remindersResult.value?.data))
            withContext(Dispatchers.IO) {
                val result = fetchRemindersUseCase.executeNow(true)
                if (result.isSucceeded) {
                    // The cast holds because isSucceeded was checked. Grouping runs before the
                    // post, so the controller is updated before observers rebuild the cells.
                    ReminderController.getInstance().groupRemindersByCategory((result as CoreResult.SuccessResult).data)
                }
                remindersResult.postValue(mapCoreResultToViewResult(result))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshUser() {
        viewModelScope.launch {
            // Keeps the last known user as data so the cells stay built while loading.
            userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
            withContext(Dispatchers.IO) {
                val result = fetchUserUseCase(true)
                userResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    fun handleDailyReflectionReminder(
        reminder: Reminder,
        updatedTime: LocalDateTime?,
        toggleState: Boolean) {
        viewModelScope.launch {
            userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
            withContext(Dispatchers.IO) {
                // Always reloads the user first so the permission check below uses fresh server
                // data rather than the cached value.
                var result = fetchUserUseCase(true)
                val user = mapResultToViewResult(result).also { userResult.postValue(it) }.data
                // Users without coach session access get only the refreshed user; no coaching
                // fetch and no reminder update happen.
                if (user?.isAllowedToViewCoachSession == true) {
                    fetchCoaching()
                    updateDailyReflectionReminder(user, reminder, updatedTime, toggleState)
                }
            }
        }
    }

    fun handleStandardReminder(
        reminder: Reminder,
        day: String?,
        dayNumber: Int?,
        updatedTime: LocalDateTime?,
        cadenceType: Cadence,
        toggleState: Boolean) {
        // An alarm is scheduled only when the toggle is on and a time is given; toggling on with a
        // null time also cancels.
        if (toggleState && updatedTime != null) {
            ReminderScheduler.scheduleReminder(MainApplication.getContext(),
                updatedTime, reminder, cadenceType, day, dayNumber)
        } else {
            ReminderScheduler.cancelAlarm(MainApplication.getContext(), reminder)
        }

        analyticsTracker.trackEvent(
            if (toggleState) "Reminder On" else "Reminder Off",
            mapOf(
                "label" to reminder.title,
                "location" to AnalyticsValue.LOCATION_LIBRARY_TAB.displayName,
                "reminder_time" to updatedTime
            )
        )

        // Reloads the list after scheduling so the cells pick up the changed local reminder state.
        refreshReminders()
    }

    /**
     * Changes only the message flag and keeps the partner flag from the loaded user; does nothing
     * if no user is loaded yet.
     */
    fun updateMessageNotification(state: Boolean) {
        userResult.value?.data?.also { old: User ->
            updatePartnerNotifications(old.allowPartnerNotifications, state)
        }
    }

    /**
     * Counterpart of updateMessageNotification: changes the partner flag and keeps the message
     * flag.
     */
    fun updatePartnerNotification(state: Boolean) {
        userResult.value?.data?.also { old: User ->
            updatePartnerNotifications(state, old.allowPartnerMessageNotifications)
        }
    }

    open fun createNotificationCells(user: User): List<BaseHeaderCell> = listOf()
    open fun createCoachingCell(user: User): BaseHeaderCell? = null

    private fun updatePartnerNotifications(
        allowPartnerNotifications: Boolean,
        allowPartnerMessageNotifications: Boolean) {
        // The user is captured before the launch, so the analytics comparisons below run against
        // the values from before the update.
        userResult.value?.data?.also { old: User ->
            viewModelScope.launch {
                userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
                withContext(Dispatchers.IO) {
                    // The request pairs the user id with the new flags, and the partner flag fills
                    // both of its first two slots.
                    val result = updatePartnerNotificationsUseCase(
                        old.id to UpdatePartnerNotificationRequest(
                            UpdatePartnerNotificationRequest.UserUpdate(allowPartnerNotifications,
                                allowPartnerNotifications,
                                allowPartnerMessageNotifications))
                    )

                    userResult.postValue(mapResultToViewResult(result))
                    if (result.succeeded) {
                        // An event fires only for flags whose value actually changed. For example,
                        // old partner true and new false tracks one "Reminder Off" for "Comparison
                        // Ready".
                        if (old.allowPartnerNotifications != allowPartnerNotifications) {
                            analyticsTracker.trackEvent(
                                if (allowPartnerNotifications) "Reminder On" else "Reminder Off",
                                mapOf(
                                    "label" to "Comparison Ready",
                                    "location" to AnalyticsValue.LOCATION_SETTINGS.displayName
                                )
                            )
                        }

                        // Session comparison events are tied to the partner flag, since that flag
                        // is also sent as the comparison value.
                        if (old.allowSessionComparisonNotifications != allowPartnerNotifications) {
                            analyticsTracker.trackEvent(
                                if (allowPartnerNotifications) "Reminder On" else "Reminder Off",
                                mapOf(
                                    "label" to "Partner Completed Session",
                                    "location" to AnalyticsValue.LOCATION_SETTINGS.displayName
                                )
                            )
                        }

                        if (old.allowPartnerMessageNotifications != allowPartnerMessageNotifications) {
                            analyticsTracker.trackEvent(
                                if (allowPartnerMessageNotifications) "Reminder On" else "Reminder Off",
                                mapOf(
                                    "label" to "Partner Messages",
                                    "location" to AnalyticsValue.LOCATION_SETTINGS.displayName
                                )
                            )
                        }

                        // Cast holds because succeeded was checked above; the updated user is then
                        // merged into shared data.
                        val updatedUser = (result as Result.Success).data

                        MainApplication.getContext().also {
                            // Removes every notification this app currently shows after the
                            // settings change succeeds.
                            NotificationManagerCompat.from(it).cancelAll()
                        }
                        analyticsTracker.identify(updatedUser)
                        DataController.getInstance().mergeUser(updatedUser)
                    }
                }
            }
        }
    }

    private fun updateDailyReflectionReminder(
        user: User,
        reminder: Reminder,
        updatedTime: LocalDateTime?,
        toggleState: Boolean): Unit {

        viewModelScope.launch {
            Logger2.tag(this.logTag())
            Logger2.d("Updating daily reflection reminder: $toggleState")
            userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
            withContext(Dispatchers.IO) {
                val result = updateDailyReflectionUseCase(
                    user.id to UpdateDailyReflectionRequest(
                        UpdateDailyReflectionRequest.UserUpdate(updatedTime?.let {
                            AnalyticsHolder.format(it)
                        } ?: "")
                    )
                )

                // Analytics, the merge and the reminder sync run only on success, but the result
                // is posted either way below.
                if (result.succeeded) {

                    analyticsTracker.trackEvent(
                        if (toggleState) "Reminder On" else "Reminder Off",
                        mapOf(
                            "label" to reminder.title,
                            "location" to AnalyticsValue.LOCATION_MORE_TAB.displayName,
                            "reminder_time" to updatedTime
                        )
                    )

                    val updatedUser = (result as Result.Success).data
                    DataController.getInstance().mergeUser(updatedUser)

                    // Syncs the stored reminder from the updated user after the merge, so the
                    // controller sees the merged data.
                    ReminderController.getInstance().syncUserReminder(updatedUser)
                }

                // Posting last replaces the loading state with either the updated user or the
                // failure.
                userResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * Runs on the main thread through the mediator callbacks, which is why it uses value rather
     * than postValue.
     */
    private fun updateNotificationReminderCells(target: MediatorLiveData<List<BaseHeaderCell>>) {
            // Returns early until both the user and the reminders have data, so a partial list is
            // never shown.
            val currentUser = userResult.value?.data ?: return
            val reminders = remindersResult.value?.data ?: return

            val cells = mutableListOf<BaseHeaderCell>()
            // Cell order is page header, subclass notification cells, optional coaching cell, then
            // reminder groups.
            cells.add(PageHeaderCell(MainApplication.getContext().getString(R.string.notifications_reminders_label), null))
            cells.addAll(createNotificationCells(currentUser))
            createCoachingCell(currentUser)?.also {
                cells.add(it)
            }

            val grouped = reminders.groupBy { it.category }
            // Category groups are sorted with ReminderPositionComparator, and toMap keeps that
            // order. For example, categories A with two reminders and B with one give A's first
            // cell the leading flag, A's second the bottom divider, and B's single cell both.
            grouped.toList().sortedWith(ReminderPositionComparator()).toMap().forEach {
                val reminderList = it.value
                reminderList.forEachIndexed { index: Int, reminder: Reminder ->
                    val local = ReminderController.getInstance().findLocalReminder(reminder.id)?.copy()
                    cells.add(
                        ReminderCell(index == 0, reminder, local,
                            showBottomDivider = index == reminderList.size-1)
                    )
                }
            }

            // Replaces the whole list, so observers always receive a complete rebuild.
            target.value = cells
    }
}
