/*
 * Builds an UnPairUserUseCase for Koin from UserRepository and UserLocalRepository resolved in the
 * calling scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.domain.user.UnPairUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UnPairUserUseCaseDefinition : Function2<Scope, DefinitionParameters, UnPairUserUseCase> {
    /**
     * The constructor takes its arguments by position, so the repository precedes the local
     * repository; the passed parameters play no part.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UnPairUserUseCase = UnPairUserUseCase(
        scope.get<UserRepository>(), scope.get<UserLocalRepository>()
    )
}
