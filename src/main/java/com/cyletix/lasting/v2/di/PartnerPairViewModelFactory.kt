/*
 * Creates PartnerPairViewModel for Koin from eight scope-resolved dependencies, among them the
 * pairing-code validator and a getter and setter pair for the has-shown-pairing-once preference.
 */
package com.cyletix.lasting.v2.di

import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.prefs.GetHasShownPairingOnceUseCase
import com.cyletix.lasting.domain.prefs.SetHasShownPairingOnceUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.ValidatePairingCodeUseCase
import com.cyletix.lasting.domain.user_series.FetchUserSeriesUseCase
import com.cyletix.lasting.domain.user_session.FetchUserSessionComparisonsUseCase
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PartnerPairViewModelFactory : (Scope, DefinitionParameters) -> PartnerPairViewModel {
    /**
     * Each scope.get runs on every creation of this view model, so a use case declared as a Koin
     * factory is a new instance each time while a single is shared; argument order must match the
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PartnerPairViewModel =
        PartnerPairViewModel(
            scope.get(FetchUserUseCase::class),
            scope.get(ValidatePairingCodeUseCase::class),
            scope.get(GetHasShownPairingOnceUseCase::class),
            scope.get(SetHasShownPairingOnceUseCase::class),
            scope.get(FetchUserSeriesUseCase::class),
            scope.get(FetchUserSessionComparisonsUseCase::class),
            scope.get(LogoutUseCase::class),
            scope.get(AnalyticsTracking::class)
        )
}
