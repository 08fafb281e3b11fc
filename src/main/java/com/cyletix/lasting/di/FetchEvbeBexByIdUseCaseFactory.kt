package com.cyletix.lasting.di

import com.cyletix.lasting.data.key_concepts.EvbeBexLocalRepository
import com.cyletix.lasting.data.key_concepts.EvbeBexRepository
import com.cyletix.lasting.domain.key_concepts.FetchEvbeBexByIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FetchEvbeBexByIdUseCaseFactory :
    Function2<Scope, DefinitionParameters, FetchEvbeBexByIdUseCase> {
    /**
     * Arguments resolve left to right, remote repository first. A missing definition for either
     * throws, so no use case is built.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): FetchEvbeBexByIdUseCase =
        FetchEvbeBexByIdUseCase(
            scope.get<EvbeBexRepository>(),
            scope.get<EvbeBexLocalRepository>()
        )
}
