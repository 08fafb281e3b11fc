/*
 * Builds a GetLastReceivedReflectionDateUseCase for Koin, backed by the PreferenceStorage resolved
 * from the given scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.messages.GetLastReceivedReflectionDateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLastReceivedReflectionDateUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetLastReceivedReflectionDateUseCase> {
    /**
     * Matches SaveLastReceivedReflectionDateUseCaseFactory in resolving the same PreferenceStorage
     * type, so both use cases work against whatever instance Koin returns for it.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): GetLastReceivedReflectionDateUseCase = GetLastReceivedReflectionDateUseCase(
        scope.get<PreferenceStorage>()
    )
}
