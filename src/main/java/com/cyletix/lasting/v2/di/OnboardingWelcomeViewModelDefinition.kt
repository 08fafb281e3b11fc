/*
 * Supplies an OnboardingWelcomeViewModel for dependency injection by looking up six dependencies
 * in the given Koin scope and handing them positionally to the constructor.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.series.FetchSeriesByIdUseCase
import com.cyletix.lasting.domain.session.FetchSessionByIdUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user_series.FetchUserSeriesUseCase
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWelcomeViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Function2 signature matches a Koin definition, so this object can be registered directly.
 */
internal object OnboardingWelcomeViewModelDefinition : Function2<Scope, DefinitionParameters, OnboardingWelcomeViewModel> {
    /**
     * Lookups run in argument order; reordering the constructor's parameters requires reordering
     * these calls. The DefinitionParameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnboardingWelcomeViewModel =
        OnboardingWelcomeViewModel(
            scope.get<FetchUserUseCase>(),
            scope.get<FetchUserSeriesUseCase>(),
            scope.get<FetchSeriesByIdUseCase>(),
            scope.get<FetchSessionByIdUseCase>(),
            scope.get<LogoutUseCase>(),
            scope.get<AnalyticsTracking>()
        )
}
