/*
 * Declares a view model with no members of its own that extends OnboardingWebViewModel, passing
 * its six arguments through unchanged, so it only inherits the user-series loading and the base
 * onboarding behaviour it builds on.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import analytics.AnalyticsTracker
import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase

class OnboardingWebWelcomeViewModel(
    fetchUserUseCase: GetUserUseCase,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    fetchSeriesByIdUseCase: SeriesByIdUseCase,
    fetchSessionByIdUseCase: GetSessionByIdUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : OnboardingWebViewModel(
    fetchUserUseCase,
    fetchUserSeriesUseCase,
    fetchSeriesByIdUseCase,
    fetchSessionByIdUseCase,
    logoutUseCase,
    analyticsTracking
)
