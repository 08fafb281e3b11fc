/*
 * Loads the user's series list in the background, refreshes the shared DataController cache with
 * it, and exposes the outcome as a Resource through userSeriesResult. fetchUserSeries posts a
 * loading state that keeps any earlier data, then calls the use case, replaces the cached user
 * series only on success, and finally posts the mapped result whether it succeeded or failed. The
 * welcome and recommendations view models extend this class and inherit this loading.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.controller.DataController
import app.core.resource.Resource
import logging.Logger2
import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.util.getClassNameOf
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.user_series.UserSeries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase

open class OnboardingWebViewModel(
    fetchUserUseCase: GetUserUseCase,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    fetchSeriesByIdUseCase: SeriesByIdUseCase,
    fetchSessionByIdUseCase: GetSessionByIdUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseOnboardingViewModel(
    fetchUserUseCase,
    fetchUserSeriesUseCase,
    fetchSeriesByIdUseCase,
    fetchSessionByIdUseCase,
    logoutUseCase,
    analyticsTracking
) {

    /**
     * Written only with postValue, because every update happens on the IO dispatcher.
     */
    private val userSeriesResult = MutableLiveData<Resource<List<UserSeries>>>()

    fun userSeriesResult(): LiveData<Resource<List<UserSeries>>> = userSeriesResult


    /**
     * Runs when a lifecycle this object observes reaches ON_CREATE, and can also be called
     * directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchUserSeries() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger2.tag(getClassNameOf(this))
                Logger2.debug("fetching user series")
                // Post loading state while keeping existing data
                userSeriesResult.postValue(Resource(
                    Resource.Status.LOADING,
                    userSeriesResult.value?.data,
                    null
                ))

                val result = fetchUserSeriesUseCase(true)
                if (result.succeeded) {
                    // Clearing first ensures series absent from the fresh list do not linger in
                    // the cache; a failed fetch leaves the cache untouched.
                    DataController.getInstance().userSeriesById.clear()
                    DataController.getInstance().putUserSeriesList((result as Result.Success).data)}

                // Posted on both success and failure; the cast narrows the mapped Resource to the
                // user-series list type.
                userSeriesResult.postValue(mapResultToViewResult(result) as Resource<List<UserSeries>>)
            }
        }
    }
}
