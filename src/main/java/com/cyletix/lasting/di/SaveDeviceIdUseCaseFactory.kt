/*
 * Produces a SaveDeviceIdUseCase for Koin, backed by the PreferenceStorage resolved from the
 * requesting scope; because it is registered as a factory, every injection receives its own
 * instance.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.device.SaveDeviceIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveDeviceIdUseCaseFactory : Function2<Scope, DefinitionParameters, SaveDeviceIdUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveDeviceIdUseCase {
        return SaveDeviceIdUseCase(
            scope.get<PreferenceStorage>()
        )
    }
}
