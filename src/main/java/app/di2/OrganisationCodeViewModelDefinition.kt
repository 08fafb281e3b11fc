/*
 * Provides the Koin definition for the organisation code view model, resolving all six of its
 * dependencies from the scope.
 */
package app.di2

import app.preferences.actions.FetchFirebaseToken
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateOrganisationCodeUseCase
import app.user.usecase2.ValidateSubscriptionCodeUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call returns a new view model. The scope resolves FetchFirebaseToken into
 * getFirebaseTokenUseCase and ClearAllDataUseCase into logoutUseCase, so swap a dependency by its
 * get type, not by the argument name.
 */
val OrganisationCodeViewModelDefinition: (scope: Scope, params: DefinitionParameters) -> OrganisationCodeViewModel = { scope, _ ->
    OrganisationCodeViewModel(
        validateSubscriptionCodeUseCase = scope.get<ValidateSubscriptionCodeUseCase>(),
        fetchUserUseCase = scope.get<GetUserUseCase>(),
        updateOrganisationCodeUseCase = scope.get<UpdateOrganisationCodeUseCase>(),
        getFirebaseTokenUseCase = scope.get<FetchFirebaseToken>(),
        logoutUseCase = scope.get<ClearAllDataUseCase>(),
        analyticsTracking = scope.get<AnalyticsTracker>()
    )
}
