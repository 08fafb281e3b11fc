/*
 * Builds a FetchUserUseCase for Koin by resolving UserRepository and UserLocalRepository from the
 * calling scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.domain.user.FetchUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchUserUseCaseDefinition : Function2<Scope, DefinitionParameters, FetchUserUseCase> {
    /**
     * Each call looks both dependencies up again in the scope, repository first and local
     * repository second; parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FetchUserUseCase = FetchUserUseCase(
        scope.get<UserRepository>(), scope.get<UserLocalRepository>(),
    )
}
