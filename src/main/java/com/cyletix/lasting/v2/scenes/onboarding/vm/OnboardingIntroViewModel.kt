/*
 * Onboarding intro view model that reuses the base class's user and foundation-session loading and
 * adds the number of intro pages and the current page index.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import androidx.lifecycle.MutableLiveData

import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.session.usecase.GetSessionByIdUseCase
import series.usecases.SeriesByIdUseCase
import app.util.AppUtils
import welterio.usecase.FetchUserSeriesUseCase
import analytics.AnalyticsTracker

import com.cyletix.lasting.MainApplication
import com.garvovel.lasting.R

class OnboardingIntroViewModel (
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
     * Read once from an integer resource when the view model is constructed, so later resource
     * changes are not picked up.
     */
    var pageCount = AppUtils.getIntegerRes(MainApplication.getInstance(), R.integer.onboarding_page_count)
    /**
     * Starts at page 0; screens observe it to follow and change the current intro page.
     */
    var pageIndex = MutableLiveData<Int>(0)
}
