/*
 * Builds a ValidateSubscriptionCodeUseCase for Koin by resolving PreferenceStorage, UserRepository
 * and UserLocalRepository from the calling scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.user.ValidateSubscriptionCodeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidateSubscriptionCodeUseCaseDefinition : Function2<Scope, DefinitionParameters, ValidateSubscriptionCodeUseCase> {
    /**
     * Lookups happen left to right in constructor order on every call; an unbound type makes
     * scope.get throw before construction, and the DefinitionParameters are never consulted.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidateSubscriptionCodeUseCase = ValidateSubscriptionCodeUseCase(
        scope.get<PreferenceStorage>(), scope.get<UserRepository>(), scope.get<UserLocalRepository>()
    )
}
