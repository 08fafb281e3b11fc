/*
 * Loads the series list, turns single-session series into meditation cells, and starts a chosen
 * session, showing progress through three observable Resource holders. A series refresh
 * (refreshSeries on ON_CREATE, or refresh()) posts LOADING and then the fetched result to
 * seriesResult, which meditationCells follows through a MediatorLiveData. startSession looks up
 * the series in that already-loaded list, fetches the session, stores it in DataController and
 * then runs markSessionAsStarted, which reports through userSessionResult. startSession does
 * nothing until seriesResult holds data containing the requested series.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import model.MeditationCell
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import app.controller.DataController
import ui.header.BaseHeaderCell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger
import app.usecase2.ClearAllDataUseCase
import app.core.resource.Resource
import series.usecases.SeriesListUseCase
import app.session.usecase.GetSessionByIdUseCase
import app.analytics2.AnalyticsValue
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import app.util.AppUtils

class ExploreMeditationsListViewModel(
    internal val fetchSeriesUseCase: SeriesListUseCase,
    internal val fetchSessionByIdUseCase: GetSessionByIdUseCase,
    internal val fetchUserSessionByIdUseCase: GetUserSessionById,
    internal val markUserSessionStartedUseCase: MarkUserSessionStarted,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Whatever map is assigned, the setter puts "location" back to the explore-tab value, so that
     * key cannot be removed by reassignment. If that put throws, the field has already been
     * replaced, and the new map is kept without the key while the error is only logged.
     */
    var mAnalyticProperties: MutableMap<String, Any> = mutableMapOf<String, Any>(
        Pair("location", AnalyticsValue.LOCATION_EXPLORE_TAB)
    )
        set(value) {
            try {
                field = value
                field["location"] = AnalyticsValue.LOCATION_EXPLORE_TAB
            } catch (e: Exception) {
                Logger.e(e)
            }
        }


    private val seriesResult: MutableLiveData<Resource<List<Series>>> =
        MutableLiveData()

    private val userSessionResult: MutableLiveData<Resource<UserSession>> =
        MutableLiveData()

    private val sessionResult: MutableLiveData<Resource<Session>> =
        MutableLiveData()


    val meditationCells: LiveData<List<BaseHeaderCell>>

    init {
        val seriesTransformation = MediatorLiveData<List<BaseHeaderCell>>()
        // Runs on every change of seriesResult, including LOADING posts, to rebuild the cell list.
        seriesTransformation.addSource(seriesResult) {
            updateMeditationCells(this@ExploreMeditationsListViewModel, seriesTransformation)
        }
        // At construction seriesResult has no value yet, so this call sets nothing and
        // meditationCells stays empty until the first post.
        updateMeditationCells(this, seriesTransformation)
        meditationCells = seriesTransformation

    }

    // Only series made of a single session are shown as meditation cells.
    private fun updateMeditationCells(
        vm: ExploreMeditationsListViewModel,
        seriesTransformation: MediatorLiveData<List<BaseHeaderCell>>
    ) {
        // When the latest value carries no data, the cells keep their previous list. Because
        // LOADING keeps the old data, cells stay visible during a reload. Example: series with
        // sessionCount 1, 3 and 1 give two cells.
        vm.seriesResult.value?.data?.let { series ->
            val filteredSeries = series.filter { it.sessionCount == 1 }
            val temp = mutableListOf<BaseHeaderCell>()
            temp.addAll(filteredSeries.map {
                MeditationCell(
                    it.id,
                    it.title,
                    it.libraryCoverUrl,
                    it.averageSessionLength
                )
            })


            seriesTransformation.value = temp
        }
    }

    /**
     * Runs on ON_CREATE only if this object is added as an observer to a lifecycle. refresh()
     * calls it directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun refreshSeries() {
        viewModelScope.launch {
            // Reusing the current data keeps the old list available to observers while the new
            // fetch runs.
            seriesResult.postValue(
                Resource(Resource.Status.LOADING, seriesResult.value?.data)
            )

            withContext(Dispatchers.IO){
                // postValue is used because this runs on an IO thread, where setting the value
                // directly is not allowed.
                seriesResult.postValue(mapResultToViewResult(fetchSeriesUseCase(true)))
            }
        }
    }

    fun seriesResult(): LiveData<Resource<List<Series>>> = seriesResult

    fun sessionResult(): LiveData<Resource<Session>> = sessionResult

    fun userSessionResult(): LiveData<Resource<UserSession>> = userSessionResult

    fun startSession(seriesId: Long) {
        // Uses only the first session id of the matching series. If the series isn't loaded or has
        // no session ids, nothing is posted.
        val sessionId =
            seriesResult.value?.data?.firstOrNull { it.id == seriesId }?.sessionIds?.firstOrNull()
        if (sessionId != null) {
            viewModelScope.launch {
                Logger.tag(AppUtils.getClassNameOf(this))
                Logger.e("Starting series - fetching session details: [${sessionId}]")

                withContext(Dispatchers.IO) {
                    sessionResult.postValue(Resource(Resource.Status.LOADING, sessionResult.value?.data))
                    val result = fetchSessionByIdUseCase.invoke(
                        Pair(
                            seriesId,
                            sessionId
                        )
                    )
                    if (result.succeeded) {
                        // The fetched session is stored in the shared DataController before the
                        // user session is marked started.
                        DataController.getInstance().putSession((result as Result.Success).data!!)
                        // Launches its own coroutine, so sessionResult below is posted without
                        // waiting for the marking to finish.
                        markSessionAsStarted(sessionId)
                    }

                    // Posted on both success and failure, replacing the LOADING state set above.
                    sessionResult.postValue(mapResultToViewResult(result))
                }
            }
        }
    }

    fun refresh() {
        refreshSeries()
    }

    /**
     * Fetches the user's record for the session and chooses what to post. A success with a null
     * startAt, or a server 404, triggers markUserSessionStartedUseCase, and its result is posted.
     * Any other outcome posts the fetched result unchanged.
     */
    private fun markSessionAsStarted(sessionId: Long) {
        viewModelScope.launch {
            Logger.tag(AppUtils.getClassNameOf(this))
            Logger.e("Fetching user session: [${sessionId}]")

            userSessionResult.postValue(
                Resource(Resource.Status.LOADING, userSessionResult.value?.data)
            )

            withContext(Dispatchers.IO) {
                val result = fetchUserSessionByIdUseCase.invoke(
                    Pair(
                        sessionId,
                        true
                    )
                )
                if (result.succeeded) {
                    // A non-null startAt means the session was already started, so the existing
                    // record is posted instead.
                    if ((result as Result.Success).data.startAt == null) {
                        Logger.tag(AppUtils.getClassNameOf(this))
                        Logger.e("Marking session as started: [${sessionId}]")

                        withContext(Dispatchers.IO) {

                            userSessionResult.postValue(
                                mapResultToViewResult(markUserSessionStartedUseCase.invoke(sessionId))
                            )
                        }
                    } else {
                        userSessionResult.postValue(mapResultToViewResult(result))

                    }
                } else if (result.failed) {
                    if (result is Result.Server) {
                        // A 404 is taken to mean no user session exists yet, so it is created by
                        // marking it started rather than being reported as an error.
                        if (result.code == 404) {
                            // not started, call mark started
                            Logger.tag(AppUtils.getClassNameOf(this))
                            Logger.e("Marking session as started: [${sessionId}]")

                            withContext(Dispatchers.IO) {
                                userSessionResult.postValue(
                                    mapResultToViewResult(markUserSessionStartedUseCase.invoke(sessionId))
                                )
                            }
                        }else{
                            userSessionResult.postValue(mapResultToViewResult(result))
                        }
                    }else{
                        userSessionResult.postValue(mapResultToViewResult(result))
                    }
                } else {
                    // Covers results that are neither succeeded nor failed, which are passed
                    // through as they are.
                    userSessionResult.postValue(mapResultToViewResult(result))
                }


            }
        }
    }

}
