/*
 * Builds a GetFirebaseTokenUseCase for Koin, handing it the PreferenceStorage resolved from the
 * given scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.prefs.GetFirebaseTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFirebaseTokenUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetFirebaseTokenUseCase> {
    /**
     * Resolution throws if PreferenceStorage is not registered in a reachable module.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): GetFirebaseTokenUseCase = GetFirebaseTokenUseCase(scope.get<PreferenceStorage>())
}
