/*
 * View model that loads moments, as Session items, into momentsLiveData when the observed
 * lifecycle reaches ON_CREATE. It first posts a LOADING resource carrying what k0_2.r0 returns for
 * the live data. It then runs the use case on the IO dispatcher and posts the mapped result, so
 * observers see LOADING followed by the outcome.
 */
package com.cyletix.lasting.v2.scenes.main.library.vm

import analytics.AnalyticsTracker as AnalyticsTracking
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger
import app.usecase2.ClearAllDataUseCase as LogoutUseCase
import com.cyletix.lasting.domain.moments.FetchMomentsUseCase
import app.core.resource.Resource
import app.util.AppUtils as TagUtils
import androidx.navigation.k0_2

class MomentsListViewModel(
    val fetchMomentsUseCase: FetchMomentsUseCase,
    logoutUseCase: LogoutUseCase,
    analyticsTracking: AnalyticsTracking
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Written only through postValue, which may be called from the IO dispatcher.
     */
    val momentsLiveData = MutableLiveData<Resource<List<Session>>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun refreshMoments() {
        viewModelScope.launch {
            Logger.tag(TagUtils.tagOf(this))
            Logger.log("fetching moments")
            // This is posted before the IO switch, so LOADING is queued ahead of the result; if
            // both posts land before the main thread delivers them, observers see only the result.
            momentsLiveData.postValue(Resource(Resource.Status.LOADING, k0_2.r0(momentsLiveData)))
            withContext(Dispatchers.IO) {
                momentsLiveData.postValue(
                    mapResultToViewResult(
                        fetchMomentsUseCase.executeNow(true)
                    )
                )
            }
        }
    }
}
