/*
 * Builds a GetLastOpenedDateUseCase for Koin, backed by the PreferenceStorage resolved from the
 * scope passed in.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.messages.GetLastOpenedDateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLastOpenedDateUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetLastOpenedDateUseCase> {
    /**
     * Any PreferenceStorage definition Koin resolves here is the one this use case reads from.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): GetLastOpenedDateUseCase = GetLastOpenedDateUseCase(scope.get<PreferenceStorage>())
}
