/*
 * View model for the onboarding session intro that passes its use cases straight to
 * BaseOnboardingViewModel. On ON_START it loads the foundation series for sessionIndex, which the
 * hosting fragment may set first. It also keeps analytics properties whose location is pinned to
 * onboarding.
 */
package com.cyletix.lasting.v2.scenes.session.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.analytics2.AnalyticsValue
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel
import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import app.session.usecase.GetSessionByIdUseCase
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase
import logging.Logger2

class SessionIntroViewModel(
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
     * Each assigned map is stored as is and then has its location overwritten. A map assigned with
     * location "x" therefore ends up with the onboarding location. A map that rejects the put is
     * still stored, and the error is only logged.
     */
    var mAnalyticProperties: MutableMap<String, Any> = mutableMapOf(
        "location" to AnalyticsValue.LOCATION_ONBOARDING
    )
        set(value) {
            try {
                field = value
                value["location"] = AnalyticsValue.LOCATION_ONBOARDING
            } catch (e: Exception) {
                Logger2.e(e)
            }
        }

    // Loads the foundation series for the current session index once the lifecycle starts
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun getIntroSession() {
        loadFoundationSeries(sessionIndex)
    }

    var sessionIndex = 0
    var fromWebOnboarding = false
}
