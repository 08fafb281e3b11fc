/*
 * Supplies Koin with the definition that constructs PartnerInviteViewModel, resolving its six
 * dependencies from the scope at the moment a view model is requested rather than when the module
 * loads.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.series.FetchSeriesByIdUseCase
import com.cyletix.lasting.domain.session.FetchSessionByIdUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user_series.FetchUserSeriesUseCase
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PartnerInviteViewModelFactory : (Scope, DefinitionParameters) -> PartnerInviteViewModel {
    /**
     * Arguments are positional and must follow the constructor order; parameters is not read, and
     * a type with no Koin definition fails only when this view model is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PartnerInviteViewModel =
        PartnerInviteViewModel(
            scope.get(FetchUserUseCase::class),
            scope.get(FetchUserSeriesUseCase::class),
            scope.get(FetchSeriesByIdUseCase::class),
            scope.get(FetchSessionByIdUseCase::class),
            scope.get(LogoutUseCase::class),
            scope.get(AnalyticsTracking::class)
            // ViewModel lleva tracking
        )
}
