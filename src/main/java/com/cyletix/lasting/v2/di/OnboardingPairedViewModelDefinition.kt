/*
 * Creates an OnboardingPairedViewModel from a Koin scope, injecting the same six use cases and the
 * analytics tracker that the constructor expects, in a fixed order.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.series.FetchSeriesByIdUseCase
import com.cyletix.lasting.domain.session.FetchSessionByIdUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user_series.FetchUserSeriesUseCase
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2 lets Koin call this object when the definition is requested.
 */
internal object OnboardingPairedViewModelDefinition : Function2<Scope, DefinitionParameters, OnboardingPairedViewModel> {
    /**
     * Each scope.get resolves by type and fails if nothing is registered, so all six types must be
     * bound beforehand. Parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnboardingPairedViewModel =
        OnboardingPairedViewModel(
            scope.get<FetchUserUseCase>(),
            scope.get<FetchUserSeriesUseCase>(),
            scope.get<FetchSeriesByIdUseCase>(),
            scope.get<FetchSessionByIdUseCase>(),
            scope.get<LogoutUseCase>(),
            scope.get<AnalyticsTracking>()
        )
}
