/*
 * Backs the activity feed screen with three LiveData streams (user, activity list and last-seen
 * timestamp). Each one is set to LOADING with its previous data kept, then replaced by the mapped
 * use-case result inside viewModelScope. The three ON_RESUME methods refresh all of them when the
 * observed lifecycle resumes. Tapping an unread item marks it read and then reloads the feed with
 * refresh set, and every tap is tracked. Loading messages and notes both depend on userResult
 * already holding a paired user, so neither does anything until getUser has delivered data.
 */
package com.cyletix.lasting.v2.scenes.main.activity.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.q_2
import analytics.AnalyticsTracker
import app.api.ApiClient
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.Activity
import com.garvovel.core.domain.model.User
import app.controller.DataController
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import domain.usecases.GetMessagesUseCase
import app.notes.remote.NotesApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.kodein.di.instance
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.analytics2.Analytics
import app.activity2.GetActivitiesUseCase
import app.activity2.GetActivityTimestampUseCase
import app.activity2.GetActivityDetailsUseCase
import app.activity2.SaveActivityTimestampUseCase
import app.user.usecase2.GetUserUseCase

class ActivityFeedViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val fetchMessagesUseCase: GetMessagesUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker,
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * These four use cases come from the global DI container through property delegation instead
     * of the constructor.
     */
    private val fetchActivitiesUseCase: GetActivitiesUseCase by AppDiModule.diContainer.instance()
    private val markActivityAsReadUseCase: GetActivityDetailsUseCase by AppDiModule.diContainer.instance()
    private val getActivityTimestampUseCase: GetActivityTimestampUseCase by AppDiModule.diContainer.instance()
    private val saveActivityTimestampUseCase: SaveActivityTimestampUseCase by AppDiModule.diContainer.instance()

    private val userResult = MutableLiveData<Resource<User>>()
    fun userResult(): LiveData<Resource<User>> = userResult
    private val activitiesResult = MutableLiveData<Resource<List<Activity>>>()
    fun activitiesResult(): LiveData<Resource<List<Activity>>> = activitiesResult
    private val lastSeenTimestampResult = MutableLiveData<Resource<String>>()
    fun lastSeenTimestampResult(): LiveData<Resource<String>> = lastSeenTimestampResult

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun getUser() {
        viewModelScope.launch {
            // Carrying the old user over while loading lets observers keep showing it until the
            // new result arrives.
            userResult.value = Resource(Resource.Status.LOADING, userResult.value?.data)
            userResult.value = mapResultToViewResult(fetchUserUseCase(true))
        }
    }

    private fun markActivityItemAsRead(activityId: Long) {
        viewModelScope.launch {
            activitiesResult.value =
                Resource(Resource.Status.LOADING, activitiesResult.value?.data)
            // The mark call finishes before the reload starts because both run in sequence in the
            // same coroutine.
            markActivityAsReadUseCase.executeNow(activityId)
            // This launches its own coroutine, which sets LOADING again before fetching.
            getActivityFeedList(true)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun refreshActivityFeed() {
        getActivityFeedList()
    }

    fun getActivityFeedList(refresh: Boolean = false) {
        viewModelScope.launch {
            activitiesResult.value =
                Resource(Resource.Status.LOADING, activitiesResult.value?.data)
            // The flag is negated: the default refresh = false passes true, and the reload after
            // marking an item read passes false.
            activitiesResult.value = mapCoreResultToViewResult(
                fetchActivitiesUseCase.executeNow(
                    !refresh
                )
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun getLastSeenTimestamp() {
        viewModelScope.launch {
            lastSeenTimestampResult.value =
                Resource(Resource.Status.LOADING, lastSeenTimestampResult.value?.data)
            lastSeenTimestampResult.value =
                mapCoreResultToViewResult(getActivityTimestampUseCase.executeNow(Unit))
        }
    }

    fun handleActivityItemTapped(item: Activity) {
        // Already-read items skip the mark-and-reload step, but the tap is still sent to
        // analytics.
        if (!item.isRead()) {
            markActivityItemAsRead(item.id)
        }
        Analytics.trackActivityFeedItemTap(item)
    }

    fun loadMessages() {
        // A missing result, missing data or unpaired user all fail this check, because a nullable
        // isPaired must equal true.
        if (userResult.value?.data?.isPaired == true) {
            viewModelScope.launch {
                // The fetch and the DataController work run on the IO dispatcher, not on the main
                // thread.
                withContext(Dispatchers.IO) {
                    val messagesResult = fetchMessagesUseCase(false)
                    if (messagesResult.succeeded) {
                        // The shared DataController is created on first use and registered on the
                        // default EventBus. The isRegistered check avoids a double registration,
                        // and a swallowed EventBusException still lets the messages below be
                        // stored.
                        if (DataController.instance == null) {
                            DataController.instance = DataController()
                            try {
                                if (!EventBus.getDefault().isRegistered(DataController.instance))
                                    EventBus.getDefault()
                                        .register(DataController.instance)
                            } catch (event: EventBusException) {
                                // registration failures are ignored
                            }
                        }
                        // A failed fetch skips this step. The cast relies on succeeded meaning a
                        // Success, and toSet collapses messages that are equal.
                        DataController.instance?.replaceMessages(
                            (messagesResult as Result.Success<List<Message>>).data.toSet()
                        )
                    }
                }
            }
        }
    }

    fun loadNotes() {
        if (userResult.value?.data?.isPaired == true) {
            // This uses the same paired-user gate as loadMessages, then hands the NotesApi
            // getNotes call, built from the shared Retrofit instance, to q_2.f.
            q_2.f(null, ApiClient.retrofit.create(NotesApi::class.java).getNotes())
        }
    }

    fun saveLastSeenTimestamp(timestamp: String) {
        viewModelScope.launch {
            // The save result is not checked or exposed, so failures stay silent to observers.
            saveActivityTimestampUseCase.executeNow(timestamp)
        }
    }
}
