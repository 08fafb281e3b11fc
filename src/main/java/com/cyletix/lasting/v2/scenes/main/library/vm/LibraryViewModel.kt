/*
 * View model for the library screen that starts fetching series, moments and reminders when the
 * observed lifecycle reaches ON_CREATE. That hook fires only if this view model has been added as
 * an observer of a lifecycle. Each fetch runs in its own coroutine in viewModelScope, so the three
 * run concurrently and are cancelled when the view model is cleared.
 */
package com.cyletix.lasting.v2.scenes.main.library.vm

import analytics.AnalyticsTracker as AnalyticsTracking
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import kotlinx.coroutines.launch
import app.usecase2.ClearAllDataUseCase as LogoutUseCase
import com.cyletix.lasting.domain.moments.FetchMomentsUseCase
import com.cyletix.lasting.domain.reminders.FetchRemindersUseCase
import com.cyletix.lasting.domain.series.FetchSeriesUseCase

class LibraryViewModel(
    val fetchSeriesUseCase: FetchSeriesUseCase,
    val fetchMomentsUseCase: FetchMomentsUseCase,
    val fetchRemindersUseCase: FetchRemindersUseCase,
    logoutUseCase: LogoutUseCase,
    analyticsTracking: AnalyticsTracking
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Starts the data loads when the lifecycle is created.
     * */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun initiate() {
        // Separate launches keep a slow fetch from holding back the other two.
        viewModelScope.launch { fetchSeriesUseCase(true) }
        viewModelScope.launch { fetchMomentsUseCase(true) }
        viewModelScope.launch { fetchRemindersUseCase(true) }
    }
}
