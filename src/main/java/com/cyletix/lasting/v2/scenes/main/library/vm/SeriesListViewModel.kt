/*
 * Loads the series list and exposes it as LiveData wrapped in Resource. When an observed lifecycle
 * reaches ON_CREATE, a coroutine on viewModelScope posts a LOADING state, then runs the fetch use
 * case on the IO dispatcher and posts the mapped result. Logout and analytics are handed to
 * BaseViewModelNew.
 */
package com.cyletix.lasting.v2.scenes.main.library.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsTracker as AnalyticsTracking

import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.navigation.k0_2.r0 as currentData

import app.util.AppUtils.tagOf

import app.usecase2.ClearAllDataUseCase as LogoutUseCase

import timber.log.Timber

import app.core.resource.Resource

import com.cyletix.lasting.domain.series.FetchSeriesUseCase

class SeriesListViewModel(
    private val fetchSeriesUseCase: FetchSeriesUseCase,
    logoutUseCase: LogoutUseCase,
    analyticsTracking: AnalyticsTracking
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Observers see LOADING first, then the result mapped by mapResultToViewResult. Both use
     * postValue because the second post happens off the main thread.
     */
    val seriesState = MutableLiveData<Resource<List<Series>>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Suppress("unused")
    private fun refreshSeries() {
        viewModelScope.launch {
            // Timber.tag sets the tag for the next log call only, so it must stay right before
            // Timber.d.
            Timber.tag(tagOf(this))
            Timber.d("fetching series")

            with(seriesState) { postValue(Resource(Resource.Status.LOADING, currentData(this))) }

            withContext(Dispatchers.IO) {
                seriesState.postValue(mapResultToViewResult(fetchSeriesUseCase.executeNow(false)))
            }
        }
    }
}
