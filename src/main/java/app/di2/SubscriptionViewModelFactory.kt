/*
 * Builds a SubscriptionViewModel for Koin from six dependencies looked up in the given scope, and
 * ignores the definition parameters.
 */
package app.di2

import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.SetBooleanFlag
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionViewModelFactory : (Scope, DefinitionParameters) -> SubscriptionViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SubscriptionViewModel {
        // The lookups run in sequence and the first type without a definition throws, so no view
        // model is created unless all six resolve.
        val getUser = scope.get<GetUserUseCase>()
        val validatePurchase = scope.get<ValidatePurchaseUseCase>()
        val fetchFirstPurchaseInfo = scope.get<FetchFirstPurchaseInfo>()
        val setBooleanFlag = scope.get<SetBooleanFlag>()
        val clearAllData = scope.get<ClearAllDataUseCase>()
        val analyticsTracker = scope.get<AnalyticsTracker>()
        // The six values go into the constructor by position, in the order it declares them.
        return SubscriptionViewModel(getUser, validatePurchase, fetchFirstPurchaseInfo, setBooleanFlag, clearAllData, analyticsTracker)
    }
}
