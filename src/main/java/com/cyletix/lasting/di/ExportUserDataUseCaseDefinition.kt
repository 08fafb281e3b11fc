/*
 * Builds an ExportUserDataUseCase for Koin from the UserRepository found in the resolving scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.domain.user.ExportUserDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExportUserDataUseCaseDefinition : Function2<Scope, DefinitionParameters, ExportUserDataUseCase> {
    /**
     * The passed parameters are ignored, and if no UserRepository is bound, scope.get throws
     * instead of returning.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExportUserDataUseCase = ExportUserDataUseCase(
        scope.get<UserRepository>()
    )
}
