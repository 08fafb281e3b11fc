/*
 * Builds a SaveDraftMessageUseCase for Koin around the PreferenceStorage resolved from the given
 * scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.messages.SaveDraftMessageUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveDraftMessageUseCaseFactory :
    Function2<Scope, DefinitionParameters, SaveDraftMessageUseCase> {
    /**
     * Resolves the same storage type as GetDraftMessageUseCaseFactory, so saving and reading
     * drafts go through whatever PreferenceStorage Koin returns.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): SaveDraftMessageUseCase = SaveDraftMessageUseCase(
        scope.get<PreferenceStorage>()
    )
}
