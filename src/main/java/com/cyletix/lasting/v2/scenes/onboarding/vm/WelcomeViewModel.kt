package com.cyletix.lasting.v2.scenes.onboarding.vm

import analytics.AnalyticsTracker
import app.usecase2.ClearAllDataUseCase
import series.usecases.SeriesByIdUseCase
import app.session.usecase.GetSessionByIdUseCase
import app.user.usecase2.GetUserUseCase
import welterio.usecase.FetchWelteRioUseCase

/**
 * Adds nothing of its own: user, series and session loading all live in BaseOnboardingViewModel,
 * which gets every dependency in the same order.
 */
class WelcomeViewModel(
    fetchUserUseCase: GetUserUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    fetchSeriesByIdUseCase: SeriesByIdUseCase,
    fetchSessionByIdUseCase: GetSessionByIdUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseOnboardingViewModel(
    fetchUserUseCase,
    fetchWelteRioUseCase,
    fetchSeriesByIdUseCase,
    fetchSessionByIdUseCase,
    logoutUseCase,
    analyticsTracking
)
