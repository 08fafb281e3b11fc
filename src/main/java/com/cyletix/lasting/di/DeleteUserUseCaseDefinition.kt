/*
 * Builds a DeleteUserUseCase for Koin by pulling PreferenceStorage and UserRepository out of the
 * scope that resolves it.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.user.DeleteUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteUserUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteUserUseCase> {
    /**
     * Arguments are positional, so storage must come before the repository; the passed parameters
     * are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteUserUseCase = DeleteUserUseCase(
        scope.get<PreferenceStorage>(), scope.get<UserRepository>(),
    )
}
