/*
 * Builds the settings view model for Koin from seven dependencies, each resolved from the scope.
 */
package app.di2

import app.preferences.actions.FetchFirebaseToken
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.SetBooleanFlag
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SetBooleanFlag is injected as setFirstPurchaseUseCase. Every get here is by type alone, so
 * whichever binding the scope holds for that type is what the view model receives, and any
 * parameters passed at lookup are ignored.
 */
val SettingsViewModelDefinition: (scope: Scope, params: DefinitionParameters) -> SettingsViewModel = { scope, _ ->
    SettingsViewModel(
        fetchUserUseCase = scope.get<GetUserUseCase>(),
        validatePurchaseUseCase = scope.get<ValidatePurchaseUseCase>(),
        getFirebaseTokenUseCase = scope.get<FetchFirebaseToken>(),
        getFirstPurchaseUseCase = scope.get<FetchFirstPurchaseInfo>(),
        setFirstPurchaseUseCase = scope.get<SetBooleanFlag>(),
        logoutUseCase = scope.get<ClearAllDataUseCase>(),
        analyticsTracking = scope.get<AnalyticsTracker>()
    )
}
