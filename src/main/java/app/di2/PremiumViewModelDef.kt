/*
 * Builds PremiumViewModel from six dependencies resolved by type from the given Koin scope, in the
 * same order that RetreatViewModelDef uses.
 */
package app.di2

import analytics.AnalyticsTracker
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.SetBooleanFlag
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Builds PremiumViewModel from the billing dependencies of its base. p is unused.
 */
internal object PremiumViewModelDef : (Scope, DefinitionParameters) -> PremiumViewModel {
    /**
     * The purchase and flag use cases sit between GetUserUseCase and the trailing pair. Because p
     * is ignored, nothing passed at injection reaches the view model.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): PremiumViewModel =
        PremiumViewModel(
            scope.get<GetUserUseCase>(),
            scope.get<ValidatePurchaseUseCase>(),
            scope.get<FetchFirstPurchaseInfo>(),
            scope.get<SetBooleanFlag>(),
            scope.get<ClearAllDataUseCase>(),
            scope.get<AnalyticsTracker>(),
        )
}
