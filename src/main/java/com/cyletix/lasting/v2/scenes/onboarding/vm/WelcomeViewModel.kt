/*
 * Declares an onboarding view model that adds no members of its own and passes every injected use
 * case and the analytics tracker unchanged, in the same order, to BaseOnboardingViewModel.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import series.usecases.SeriesByIdUseCase
import app.session.usecase.GetSessionByIdUseCase
import app.user.usecase2.GetUserUseCase
import welterio.usecase.FetchUserSeriesUseCase

class WelcomeViewModel(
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
)
