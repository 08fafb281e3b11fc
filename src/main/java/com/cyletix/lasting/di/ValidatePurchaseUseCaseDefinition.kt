/*
 * Builds a ValidatePurchaseUseCase for Koin, resolving PreferenceStorage, UserRepository and
 * UserLocalRepository from the scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.user.ValidatePurchaseUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidatePurchaseUseCaseDefinition : Function2<Scope, DefinitionParameters, ValidatePurchaseUseCase> {
    /**
     * Arguments are passed by position as storage, repository, local repository; any missing
     * binding makes scope.get throw, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidatePurchaseUseCase = ValidatePurchaseUseCase(
        scope.get<PreferenceStorage>(), scope.get<UserRepository>(), scope.get<UserLocalRepository>()
    )
}
