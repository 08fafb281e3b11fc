/*
 * Builds a FetchKeyConceptsUseCase for Koin from two repositories, KeyConceptRepository and
 * KeyConceptLocalRepository, both resolved from the scope handed to the definition.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.key_concepts.KeyConceptLocalRepository
import com.cyletix.lasting.data.key_concepts.KeyConceptRepository
import com.cyletix.lasting.domain.key_concepts.FetchKeyConceptsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2 over Scope and DefinitionParameters matches Koin's definition lambda
 * shape, so this object can be passed directly where a module expects a definition.
 */
internal object FetchKeyConceptsUseCaseFactory :
    Function2<Scope, DefinitionParameters, FetchKeyConceptsUseCase> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): FetchKeyConceptsUseCase =
        FetchKeyConceptsUseCase(
            scope.get<KeyConceptRepository>(),
            scope.get<KeyConceptLocalRepository>()
        )
}
