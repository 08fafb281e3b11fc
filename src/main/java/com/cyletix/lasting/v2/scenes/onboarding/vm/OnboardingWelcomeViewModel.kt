/*
 * Declares a view model that extends BaseOnboardingViewModel directly and adds nothing; its four
 * fetch use cases, the data-clearing use case and the analytics tracker are forwarded in order to
 * the base constructor.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import analytics.AnalyticsTracker
import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase

class OnboardingWelcomeViewModel(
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
