/*
 * Loads what an explore screen shows (user, topics, series, workshops with events and purchased
 * workshops) into LiveData holders of Resource, and starts a session of a chosen series. Each
 * fetch runs in viewModelScope. It first posts a LOADING Resource that keeps the previous data,
 * then posts the use case result mapped to a view result from Dispatchers.IO. The lifecycle hooks
 * run the fetches on create and on resume, and refresh reruns every fetch. Starting a session
 * needs seriesResult to already hold data, and chains a session fetch into fetching or marking the
 * user session.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.controller.DataController
import app.core.resource.Resource
import app.session.usecase.GetSessionByIdUseCase
import app.topic.GetTopics
import app.user.usecase2.GetUserUseCase
import app.usecase2.ClearAllDataUseCase
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import app.util.getClassNameOf
import logging.Logger2 as Logger
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import analytics.AnalyticsTracker
import di.config.AppDiModule
import series.usecases.SeriesListUseCase
import ui.header.BaseHeaderCell
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Topic
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WorkshopsInfoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance

/**
 * Subclasses supply getCells. Results are exposed only through read-only LiveData getters, so only
 * this class posts to the holders.
 */
abstract class BaseExploreViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val fetchSeriesUseCase: SeriesListUseCase,
    private val fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    private val fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    private val fetchSessionByIdUseCase: GetSessionByIdUseCase,
    private val fetchUserSessionByIdUseCase: GetUserSessionById,
    private val markUserSessionStartedUseCase: MarkUserSessionStarted,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {


    /**
     * Resolved from the global Kodein container rather than the constructor. The delegate resolves
     * it on first access, which happens inside fetchTopics.
     */
    private val fetchTopicsUseCase: GetTopics by AppDiModule.diContainer.instance()

    private val userResult = MutableLiveData<Resource<User>>()

    fun userResult(): LiveData<Resource<User>> = userResult

    private val topicsResult = MutableLiveData<Resource<List<Topic>>>()

    fun topicsResult(): LiveData<Resource<List<Topic>>> = topicsResult

    private val seriesResult = MutableLiveData<Resource<List<Series>>>()

    fun seriesResult(): LiveData<Resource<List<Series>>> = seriesResult

    private val workshopInfoResult = MutableLiveData<Resource<WorkshopsInfoResult>>()

    fun workshopInfoResult(): LiveData<Resource<WorkshopsInfoResult>> = workshopInfoResult


    private val purchasedWorkshopsResult = MutableLiveData<Resource<List<PurchasedWorkshopEvent>>>()

    fun purchasedWorkshopsResult(): LiveData<Resource<List<PurchasedWorkshopEvent>>> = purchasedWorkshopsResult

    /**
     * Has no public getter. It is read only by isLoading and written only by markSessionAsStarted.
     */
    private val userSessionResult = MutableLiveData<Resource<UserSession>>()
    private val sessionResult = MutableLiveData<Resource<Session>>()


    fun sessionResult(): LiveData<Resource<Session>> = sessionResult

    // True while the user, user session or session request is loading
    val isLoading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Recomputed whenever one of the three sources changes. Topics, series and workshop
        // results never affect it, and a holder with no value counts as not loading.
        fun update() {
            value = (1..3).toList().any {
                userResult.value?.status == Resource.Status.LOADING ||
                    userSessionResult.value?.status == Resource.Status.LOADING ||
                    sessionResult.value?.status == Resource.Status.LOADING
            }
        }
        addSource(userResult) { update() }
        addSource(userSessionResult) { update() }
        addSource(sessionResult) { update() }
        // Sets an initial value before any source emits, since all three holders start empty.
        update()
    }

    /**
     * Subclasses supply the header cells the screen renders.
     */
    abstract fun getCells(): LiveData<List<BaseHeaderCell>>

    /**
     * force is inverted before the call. A default call from onResume passes true to the use case,
     * and refresh passes false.
     */
    private fun fetchPurchasedWorkshops(force: Boolean = false) {
        viewModelScope.launch {
            return@launch Logger.tag(getClassNameOf(this)).e("fetching purchased workshops").also {
                withContext(Dispatchers.IO) {
                    purchasedWorkshopsResult.postValue(Resource(Resource.Status.LOADING, purchasedWorkshopsResult.value?.data))
                    purchasedWorkshopsResult.postValue(
                        fetchPurchasedWorkshopsUseCase(!force)
                            .mapResultToViewResult()
                    )
                }
            }
        }
    }

    private fun fetchSeries() {
        viewModelScope.launch {
            // The LOADING post happens before switching to IO and reuses the last data, so the
            // screen can keep showing it while the request runs.
            seriesResult.postValue(Resource(Resource.Status.LOADING, seriesResult.value?.data))
            withContext(Dispatchers.IO) {
                val result = fetchSeriesUseCase(true)
                seriesResult.postValue(result.mapResultToViewResult())
            }
        }
    }

    private fun fetchTopics() {
        viewModelScope.launch {
            topicsResult.postValue(Resource(Resource.Status.LOADING, topicsResult.value?.data))
            withContext(Dispatchers.IO) {
                // Unlike the other fetches, this one calls executeNow and maps with
                // mapCoreResultToViewResult rather than mapResultToViewResult.
                val result = fetchTopicsUseCase.executeNow(true)
                topicsResult.postValue(result.mapCoreResultToViewResult())
            }
        }
    }


    private fun fetchUser(force: Boolean = false) {
        viewModelScope.launch {
            userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
            withContext(Dispatchers.IO) {
                val result = fetchUserUseCase(!force)
                // Only a successful non-forced fetch is merged into DataController. A forced fetch
                // from refresh only updates userResult. A failure is posted as the mapped result
                // either way.
                if (result.succeeded && !force) {
                    DataController.getInstance().mergeUser((result as Result.Success<User>).data)
                }
                userResult.postValue(result.mapResultToViewResult())
            }
        }
    }


    private fun fetchWorkshopWithEvents() {
        viewModelScope.launch {
            return@launch Logger.tag(getClassNameOf(this)).e("fetching workshops with events").also {
                withContext(Dispatchers.IO) {
                    workshopInfoResult.postValue(Resource(Resource.Status.LOADING, workshopInfoResult.value?.data))
                    workshopInfoResult.postValue(
                        fetchWorkshopsWithEventsUseCase(true)
                            .mapResultToViewResult()
                    )
                }
            }
        }
    }

    /**
     * Fetches the user session by id with the flag true. If it exists and startAt is set, it is
     * posted as is. If startAt is null, or the server answers 404, the session is marked started
     * and that result is posted instead. Any other failure is posted as the mapped failure.
     * Example: a 404 for id 7 leads to markUserSessionStartedUseCase(7).
     */
    private fun markSessionAsStarted(id: Long) {
        viewModelScope.launch {
            Logger.tag(getClassNameOf(this)).e("Fetching user session: [$id]")
            userSessionResult.postValue(
                Resource(Resource.Status.LOADING, userSessionResult.value?.data)
            )
            withContext(Dispatchers.IO) {
                val result = fetchUserSessionByIdUseCase(Pair(id, true))
                if (result.succeeded) {
                    if ((result as Result.Success).data.startAt != null) {
                        userSessionResult.postValue(result.mapResultToViewResult())
                    } else {
                        Logger.tag(getClassNameOf(this)).e("Marking session as started: [$id]")
                        withContext(Dispatchers.IO) { userSessionResult.postValue(markUserSessionStartedUseCase(id).mapResultToViewResult()) }
                    }
                } else if (result.failed) {
                    if (result is Result.Server && result.code == 404) {
                        Logger.tag(getClassNameOf(this)).e("Marking session as started: [$id]")
                        withContext(Dispatchers.IO) { userSessionResult.postValue(markUserSessionStartedUseCase(id).mapResultToViewResult()) }
                    } else {
                        userSessionResult.postValue(result.mapResultToViewResult())
                    }
                } else {
                    userSessionResult.postValue(result.mapResultToViewResult())
                }
            }
        }
    }

    /**
     * Runs when an observed lifecycle reaches ON_CREATE. Purchased workshops are left to onResume,
     * which also follows creation, so they reload each time the screen returns.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        fetchUser()
        fetchTopics()
        fetchSeries()
        fetchWorkshopWithEvents()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        fetchPurchasedWorkshops()
    }

    /**
     * Runs the same fetches as onCreate plus purchased workshops, forcing the user and purchased
     * workshops. Topics, series and workshops already pass true on every call.
     */
    fun refresh() {
        fetchUser(true)
        fetchTopics()
        fetchSeries()
        fetchWorkshopWithEvents()
        fetchPurchasedWorkshops(true)
    }

    fun startSession(id: Long) {
        // Returns without doing anything if series are not loaded yet, no series has this id, or
        // the series has no session ids. Otherwise it takes the first session id. Example: series
        // 3 with sessionIds [10, 11] starts session 10.
        val sessionId = seriesResult.value?.data?.firstOrNull { it.id == id }?.sessionIds?.firstOrNull() ?: return
        viewModelScope.launch {
            Logger.tag(getClassNameOf(this)).e("Starting series - fetching session details: [$sessionId]")
            withContext(Dispatchers.IO) {
                sessionResult.postValue(Resource(Resource.Status.LOADING, sessionResult.value?.data))
                // Passes the series id together with the session id.
                val result = fetchSessionByIdUseCase(Pair(id, sessionId))
                if (result.succeeded) {
                    // On success the session is stored in DataController, and its user session is
                    // started in a separate coroutine. The sessionResult post below does not wait
                    // for that coroutine. On failure no user session is touched and the mapped
                    // failure is posted.
                    DataController.getInstance().putSession((result as Result.Success<Session>).data)
                    markSessionAsStarted(sessionId)
                }
                sessionResult.postValue(result.mapResultToViewResult())
            }
        }
    }
}
