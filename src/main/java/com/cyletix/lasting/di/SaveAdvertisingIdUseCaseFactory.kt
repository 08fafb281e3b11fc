/*
 * Hands the scope's PreferenceStorage to a new SaveAdvertisingIdUseCase for Koin. The definition
 * parameters, which could carry a value at injection time, are ignored here.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.device.SaveAdvertisingIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveAdvertisingIdUseCaseFactory :
    Function2<Scope, DefinitionParameters, SaveAdvertisingIdUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveAdvertisingIdUseCase {
        return SaveAdvertisingIdUseCase(
            scope.get<PreferenceStorage>()
        )
    }
}
