/*
 * Constructs a WelcomeViewModel from a Koin scope, pulling the user, user-series, series and
 * session fetchers, logout and analytics from the scope.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.series.FetchSeriesByIdUseCase
import com.cyletix.lasting.domain.session.FetchSessionByIdUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user_series.FetchUserSeriesUseCase
import com.cyletix.lasting.v2.scenes.onboarding.vm.WelcomeViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is typed as a Function2 so Koin can invoke it as a factory.
 */
internal object WelcomeViewModelDefinition : Function2<Scope, DefinitionParameters, WelcomeViewModel> {
    /**
     * Arguments are resolved by type at each call and ignore the supplied parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WelcomeViewModel =
        WelcomeViewModel(
            scope.get<FetchUserUseCase>(),
            scope.get<FetchUserSeriesUseCase>(),
            scope.get<FetchSeriesByIdUseCase>(),
            scope.get<FetchSessionByIdUseCase>(),
            scope.get<LogoutUseCase>(),
            scope.get<AnalyticsTracking>()
        )
}
