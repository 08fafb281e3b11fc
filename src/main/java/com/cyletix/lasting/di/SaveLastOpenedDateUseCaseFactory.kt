/*
 * Builds a SaveLastOpenedDateUseCase for Koin around the PreferenceStorage resolved from the given
 * scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.messages.SaveLastOpenedDateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveLastOpenedDateUseCaseFactory :
    Function2<Scope, DefinitionParameters, SaveLastOpenedDateUseCase> {
    /**
     * Resolves the same storage type as GetLastOpenedDateUseCaseFactory, so saves and reads share
     * whatever instance Koin provides.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): SaveLastOpenedDateUseCase = SaveLastOpenedDateUseCase(scope.get<PreferenceStorage>())
}
