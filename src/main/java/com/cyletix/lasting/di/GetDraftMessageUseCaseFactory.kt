/*
 * Builds a GetDraftMessageUseCase for Koin on top of the PreferenceStorage resolved from the given
 * scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.messages.GetDraftMessageUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetDraftMessageUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetDraftMessageUseCase> {
    /**
     * Koin supplies the scope and parameters when the definition is resolved; only the scope is
     * used to build the use case.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): GetDraftMessageUseCase = GetDraftMessageUseCase(
        scope.get<PreferenceStorage>()
    )
}
