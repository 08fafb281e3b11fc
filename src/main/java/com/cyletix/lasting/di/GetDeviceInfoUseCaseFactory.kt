/*
 * Builds a GetDeviceInfoUseCase for Koin, wiring in the DeviceLocalRepository found in the given
 * scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.device.DeviceLocalRepository
import com.cyletix.lasting.domain.device.GetDeviceInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetDeviceInfoUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetDeviceInfoUseCase> {
    /**
     * The repository is resolved anew on each call, so its sharing follows its own registration.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): GetDeviceInfoUseCase = GetDeviceInfoUseCase(scope.get<DeviceLocalRepository>())
}
