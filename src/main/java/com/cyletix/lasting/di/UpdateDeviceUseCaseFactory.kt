/*
 * Supplies Koin with an UpdateDeviceUseCase assembled from preference storage, the device
 * repository and the local device repository, all resolved from the requesting scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.device.DeviceLocalRepository
import com.cyletix.lasting.data.device.DeviceRepository
import com.cyletix.lasting.data_source.prefs.PreferenceStorage
import com.cyletix.lasting.domain.device.UpdateDeviceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateDeviceUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateDeviceUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateDeviceUseCase {
        // The three lookups run in argument order, and any missing definition stops construction
        // before the use case exists.
        return UpdateDeviceUseCase(
            scope.get<PreferenceStorage>(),
            scope.get<DeviceRepository>(),
            scope.get<DeviceLocalRepository>()
        )
    }
}
