/*
 * Loads the user and the first foundation-series session for onboarding screens, running each use
 * case on the IO dispatcher inside viewModelScope. loadFoundationSeries refreshes the shared
 * DataController cache of user series, finds the foundation series, then starts two separate
 * fetches. One fetch caches the series and the other caches the session and publishes it through
 * sessionResult. fetchUser publishes the user through userResult, and screens observe both through
 * the read-only accessors at the end.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import app.controller.DataController
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.session.usecase.GetSessionByIdUseCase
import series.usecases.SeriesByIdUseCase
import app.util.AppUtils
import welterio.usecase.FetchUserSeriesUseCase
import analytics.AnalyticsTracker

import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.getFoundationSeries
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.Logger2

abstract class  BaseOnboardingViewModel (
    private val fetchUserUseCase: GetUserUseCase,
    val fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    private val fetchSeriesByIdUseCase: SeriesByIdUseCase,
    val fetchSessionByIdUseCase: GetSessionByIdUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Kept private so only this class posts to it; callers observe it through userResult().
     */
    private val userResult = MutableLiveData<Resource<User>>()
    val sessionResult = MutableLiveData<Resource<Session>>()

    /**
     * A successful series is stored in DataController.seriesById under its id converted to Int; a
     * failed result leaves the cache unchanged and is posted nowhere.
     */
    private fun fetchSeriesById(sid: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger2.tag(AppUtils.getTag(this))
                Logger2.log("Fetching Series details [$sid]")
                fetchSeriesByIdUseCase(sid)
                    .run {
                        if(this.succeeded) {
                            val seriesByIdMutableMap = (this as Result.Success).data as Series
                            DataController.getInstance()!!.seriesById[seriesByIdMutableMap.id.toInt()] =
                                seriesByIdMutableMap
                        }
                    }
            }
        }
    }

    /**
     * The Pair is passed as (series id, session id), in that order.
     */
    private fun fetchSessionById(sid: Long, mid : Long) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                fetchSessionByIdUseCase(Pair(sid, mid))
                    .run {
                        if(this.succeeded) {
                            val sessionByIdMutableMap = (this as Result.Success).data as Session
                            DataController.getInstance()?.sessionById?.set(sessionByIdMutableMap.id.toInt(), sessionByIdMutableMap)
                        }
                        // Posted for every outcome, so observers also see failures, while the
                        // cache changes only on success.
                        sessionResult.postValue(this.mapResultToViewResult())
                    }
            }
        }
    }

    /**
     * Runs when a lifecycle this view model observes reaches CREATED, and can also be called
     * directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchUser() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The LOADING state keeps any previously loaded user so the screen can keep
                // showing it while refreshing.
                userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
                fetchUserUseCase(true)
                    .run {
                        userResult.postValue(this.mapResultToViewResult())
                    }
            }
        }
    }

    /**
     * page indexes the foundation series' sessionIds and must be within bounds; with page = 0 the
     * first session id is used.
     */
    fun loadFoundationSeries(page: Int = 0) {
        viewModelScope.launch {
            Logger2.tag(AppUtils.getTag(this))
            Logger2.log("Fetching User Series list")
            withContext(Dispatchers.IO) {
                fetchUserSeriesUseCase(true)
                    .run {
                        if(succeeded) {
                            // Clearing before putUserSeriesList drops entries that are no longer
                            // in the fetched list, and this happens only on success.
                            DataController.getInstance()!!.userSeriesById.clear()
                            DataController.getInstance()?.putUserSeriesList((this as Result.Success).data as List<UserSeries>)
                            ((this as Result.Success).data as List<UserSeries>).getFoundationSeries()?.run {
                                sessionIds?.let {
                                    val mid = it[page]
                                    // Both calls launch their own coroutines, so the session can
                                    // be published before the series is cached.
                                    fetchSeriesById(seriesId)
                                    fetchSessionById(seriesId, mid)
                                }
                            }
                        }
                    }
            }
        }
    }

    fun sessionResult(): LiveData<Resource<Session>> {
        return sessionResult
    }

    fun userResult(): LiveData<Resource<User>> {
        return userResult
    }
}
