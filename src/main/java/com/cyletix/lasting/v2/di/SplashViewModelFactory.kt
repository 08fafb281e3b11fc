/*
 * Creates SplashViewModel for Koin with the widest dependency set among these factories: a
 * logged-in check, activity, message, user and session-comparison fetchers, series fetchers for
 * the user and the partner, logout and analytics.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.activity.FetchActivitiesUseCase
import com.cyletix.lasting.domain.auth.IsUserLoggedInUseCase
import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.messages.FetchMessagesUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user_series.FetchPartnerUserSeriesUseCase
import com.cyletix.lasting.domain.user_series.FetchUserSeriesUseCase
import com.cyletix.lasting.domain.user_session.FetchUserSessionComparisonsUseCase
import com.cyletix.lasting.v2.scenes.splash.vm.SplashViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewModelFactory : (Scope, DefinitionParameters) -> SplashViewModel {
    /**
     * All nine lookups happen eagerly in one constructor call, so a missing Koin definition for
     * any one of them stops the whole SplashViewModel from being created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel =
        SplashViewModel(
            scope.get(IsUserLoggedInUseCase::class),
            scope.get(FetchActivitiesUseCase::class),
            scope.get(FetchUserSeriesUseCase::class),
            scope.get(FetchPartnerUserSeriesUseCase::class),
            scope.get(FetchUserUseCase::class),
            scope.get(FetchMessagesUseCase::class),
            scope.get(FetchUserSessionComparisonsUseCase::class),
            scope.get(LogoutUseCase::class),
            scope.get(AnalyticsTracking::class)
            // ViewModel lleva tracking
        )
}
