/*
 * Declares a view model that adds no members to BaseOnboardingViewModel; it accepts the user,
 * series and session use cases, the data-clearing use case and the analytics tracker and forwards
 * all six unchanged, so every behaviour is the base class's.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase

class OnboardingPairedViewModel(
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
