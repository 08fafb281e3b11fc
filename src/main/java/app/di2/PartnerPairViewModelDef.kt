/*
 * Builds PartnerPairViewModel from eight dependencies resolved by type from the given Koin scope.
 * The pairing and flag use cases sit between the user lookup and the trailing ClearAllDataUseCase
 * and AnalyticsTracker.
 */
package app.di2

import analytics.AnalyticsTracker
import app.preferences.actions.GetPartnerPairingOnceFlag
import app.preferences.actions.SetPartnerPairingOnceFlag
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePairingCodeUseCase
import app.usersession.usecase.FetchUnreadComparisonIds
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import welterio.usecase.FetchUserSeriesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Builds PartnerPairViewModel for the pairing-code screen. p is unused.
 */
internal object PartnerPairViewModelDef : (Scope, DefinitionParameters) -> PartnerPairViewModel {
    /**
     * GetPartnerPairingOnceFlag and SetPartnerPairingOnceFlag are distinct types, so each get
     * resolves its own definition. A missing one throws from scope.get and no view model is built.
     * p is ignored.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): PartnerPairViewModel =
        PartnerPairViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<ValidatePairingCodeUseCase>(),
            scope.get<GetPartnerPairingOnceFlag>(),
            scope.get<SetPartnerPairingOnceFlag>(),
            scope.get<FetchUserSeriesUseCase>(),
            scope.get<FetchUnreadComparisonIds>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
