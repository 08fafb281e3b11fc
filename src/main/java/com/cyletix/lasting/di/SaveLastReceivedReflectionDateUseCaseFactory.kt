/*
 * Builds a SaveLastReceivedReflectionDateUseCase for Koin, wiring in the PreferenceStorage
 * resolved from the scope passed in.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.messages.SaveLastReceivedReflectionDateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveLastReceivedReflectionDateUseCaseFactory :
    Function2<Scope, DefinitionParameters, SaveLastReceivedReflectionDateUseCase> {
    /**
     * Koin throws here if no PreferenceStorage definition can be resolved from the scope.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): SaveLastReceivedReflectionDateUseCase = SaveLastReceivedReflectionDateUseCase(
        scope.get<PreferenceStorage>()
    )
}
