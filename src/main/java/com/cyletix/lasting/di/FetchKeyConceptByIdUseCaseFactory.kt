/*
 * Builds a FetchKeyConceptByIdUseCase for Koin, as a named Function2 object, from the remote and
 * local key concept repositories found in the scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.key_concepts.KeyConceptLocalRepository
import com.cyletix.lasting.data.key_concepts.KeyConceptRepository
import com.cyletix.lasting.domain.key_concepts.FetchKeyConceptByIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchKeyConceptByIdUseCaseFactory :
    Function2<Scope, DefinitionParameters, FetchKeyConceptByIdUseCase> {
    /**
     * The definition parameters are not read. Each call resolves both repositories from the scope
     * and returns a new use case.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): FetchKeyConceptByIdUseCase =
        FetchKeyConceptByIdUseCase(
            scope.get<KeyConceptRepository>(),
            scope.get<KeyConceptLocalRepository>()
        )
}
