/*
 * Builds an OnboardingIntroViewModel by resolving six collaborators from a Koin scope (user,
 * user-series, series and session fetchers, logout and analytics) and passing them to its
 * constructor.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.series.FetchSeriesByIdUseCase
import com.cyletix.lasting.domain.session.FetchSessionByIdUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user_series.FetchUserSeriesUseCase
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Function2 of scope and parameters, this object can serve directly as a Koin definition
 * body.
 */
internal object OnboardingIntroViewModelDefinition : Function2<Scope, DefinitionParameters, OnboardingIntroViewModel> {
    /**
     * The parameters argument is ignored, and the arguments are positional, so their order must
     * match the constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnboardingIntroViewModel =
        OnboardingIntroViewModel(
            scope.get<FetchUserUseCase>(),
            scope.get<FetchUserSeriesUseCase>(),
            scope.get<FetchSeriesByIdUseCase>(),
            scope.get<FetchSessionByIdUseCase>(),
            scope.get<LogoutUseCase>(),
            scope.get<AnalyticsTracking>()
        )
}
