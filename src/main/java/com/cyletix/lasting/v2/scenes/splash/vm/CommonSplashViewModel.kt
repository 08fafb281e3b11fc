/*
 * Runs the splash screen's start-up checks. When the view model is registered as a lifecycle
 * observer, the ON_CREATE event triggers a session check on the IO dispatcher, and the answer is
 * published through authenticated(). loadUserData fetches the user and publishes it through
 * userResult(). When a user is obtained, the code identifies them to analytics, makes sure the
 * ReminderController and DataController singletons exist and are registered on the default
 * EventBus, loads local reminders, merges the user into DataController, starts a separate series
 * prefetch, and runs the subclass hook. Both LiveData values are written with postValue because
 * the work runs off the main thread.
 */
package com.cyletix.lasting.v2.scenes.splash.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.controller.DataController
import app.controller.ReminderController
import app.core.resource.Resource
import app.usecase2.CheckSessionUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import welterio.usecase.FetchUserSeriesUseCase
import androidx.core.app.NotificationManagerCompat

abstract class CommonSplashViewModel(
        private val isUserLoggedInUseCase: CheckSessionUseCase,
        val fetchUserSeriesUseCase: FetchUserSeriesUseCase,
        val fetchUserUseCase: GetUserUseCase,
        logoutUseCase: ClearAllDataUseCase,
        analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {
    /**
     * Exposed read-only through authenticated(). The first value posted is LOADING, and the mapped
     * session result follows it.
     */
    private val authenticatedResult = MutableLiveData<Resource<Boolean>>()
    /**
     * The same object is also returned as a read-only LiveData by userResult().
     */
    val userResult = MutableLiveData<Resource<User>>()

    /**
     * Runs in its own coroutine, so loadUserData does not wait for it, and the series may reach
     * DataController after userResult has already been posted.
     */
    private fun preFetchUserSeries() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val userSeriesResult = fetchUserSeriesUseCase(false)
                if (userSeriesResult.succeeded) {
                    // Creates the DataController singleton on first use and registers it on the
                    // default EventBus. An EventBusException from registration is caught and
                    // ignored, so the new instance stays stored either way.
                    var dataController = DataController.instance
                    if (dataController == null) {
                        dataController = DataController()
                        DataController.instance = dataController
                        try {
                            if (!EventBus.getDefault().isRegistered(dataController)) {
                                EventBus.getDefault().register(dataController)
                            }
                        } catch (e: EventBusException) {

                        }
                    }
                    // The cast relies on succeeded being true only for a Result.Success.
                    dataController.putUserSeriesList((userSeriesResult as Result.Success).data)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun validateUserExists() {
        viewModelScope.launch {
            // Keeps the previous data, which is null on the first run, so observers still hold the
            // last known value while the check is pending.
            authenticatedResult.postValue(Resource(Resource.Status.LOADING, authenticatedResult.value?.data))

            withContext(Dispatchers.IO) {
                val loginResult = isUserLoggedInUseCase(Unit)

                // mapResultToViewResult from the base class turns the use case's Result into a
                // Resource for the view.
                authenticatedResult.postValue(mapResultToViewResult(loginResult))
            }
        }
    }

    fun authenticated(): LiveData<Resource<Boolean>> {
        return authenticatedResult
    }

    fun loadUserData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val userFetchResult = fetchUserUseCase(false)
                // Any result other than a success becomes null. The whole set-up block is then
                // skipped, but userResult still receives the mapped failure.
                val user = if (userFetchResult.succeeded) {
                    (userFetchResult as Result.Success).data
                } else {
                    null
                }
                if (user != null) {
                    NotificationManagerCompat.from(MainApplication.AppContextHolder.appContext).areNotificationsEnabled()

                    analyticsTracker.identify(user)

                    // Only a newly created ReminderController is registered on the EventBus. An
                    // existing instance is reused as it is.
                    var singleton = ReminderController.instance
                    if (singleton == null) {
                        singleton = ReminderController()
                        ReminderController.instance = singleton
                        try {
                            EventBus.getDefault().register(singleton)
                        } catch (e: EventBusException) {

                        }
                    }

                    singleton.loadLocalReminders(user.id.toInt())

                    var dataController = DataController.instance
                    if (dataController == null) {
                        dataController = DataController()
                        DataController.instance = dataController
                        try {
                            if (!EventBus.getDefault().isRegistered(dataController)) {
                                EventBus.getDefault().register(dataController)
                            }
                        } catch (e: EventBusException) {

                        }
                    }
                    // The user is merged before the series prefetch and the hook run, so both
                    // already find the user in DataController.
                    dataController.mergeUser(user)
                    preFetchUserSeries()

                    // Runs on the IO thread before userResult is posted, so any synchronous work
                    // in the hook finishes before observers see the user.
                    handlePostUserData(user)
                }

                // user result achieved;
                userResult.postValue(mapResultToViewResult(userFetchResult))
            }
        }
    }

    fun userResult(): LiveData<Resource<User>> {
        return userResult
    }

    /**
     * Called only from loadUserData, and only when a user was fetched, on the IO dispatcher.
     */
    abstract fun handlePostUserData(user: User)
}
