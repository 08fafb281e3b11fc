/*
 * Declares a view model with no members of its own; the six constructor arguments (four fetch use
 * cases, the data-clearing use case and the analytics tracker) are passed to
 * BaseOnboardingViewModel in the same order, so its behaviour is entirely inherited.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import app.user.usecase2.GetUserUseCase
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase

class OnboardingPartnerInviteViewModel(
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
