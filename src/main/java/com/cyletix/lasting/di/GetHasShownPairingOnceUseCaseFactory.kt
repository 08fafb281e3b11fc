/*
 * Wraps the scope's PreferenceStorage in a new GetHasShownPairingOnceUseCase for Koin. It is
 * registered next to the setter factory, which is built from the same storage type.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.prefs.GetHasShownPairingOnceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHasShownPairingOnceUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetHasShownPairingOnceUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetHasShownPairingOnceUseCase {
        return GetHasShownPairingOnceUseCase(
            scope.get<PreferenceStorage>()
        )
    }
}
