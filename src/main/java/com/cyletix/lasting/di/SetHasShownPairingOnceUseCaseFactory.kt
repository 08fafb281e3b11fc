/*
 * Builds a SetHasShownPairingOnceUseCase for Koin on the scope's PreferenceStorage, the same
 * storage type its getter counterpart uses, so both are built on whichever PreferenceStorage
 * binding the context resolves.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.prefs.SetHasShownPairingOnceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetHasShownPairingOnceUseCaseFactory :
    Function2<Scope, DefinitionParameters, SetHasShownPairingOnceUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetHasShownPairingOnceUseCase {
        return SetHasShownPairingOnceUseCase(
            scope.get<PreferenceStorage>()
        )
    }
}
