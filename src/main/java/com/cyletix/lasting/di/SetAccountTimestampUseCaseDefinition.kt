/*
 * Builds a SetAccountTimestampUseCase for Koin around the PreferenceStorage resolved from the
 * scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.prefs.SetAccountTimestampUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetAccountTimestampUseCaseDefinition : Function2<Scope, DefinitionParameters, SetAccountTimestampUseCase> {
    /**
     * Because this object is a Function2 over Scope and DefinitionParameters, it can stand where
     * Koin expects a definition lambda; parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetAccountTimestampUseCase = SetAccountTimestampUseCase(
        scope.get<PreferenceStorage>()
    )
}
