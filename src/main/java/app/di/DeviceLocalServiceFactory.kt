/*
 * Koin definition that creates a new GetCachedDeviceInfoUseCase on each call, wired to the
 * DeviceLocalRepository resolved from the scope; the definition parameters are unused.
 */
package app.di

import com.cyletix.lasting.data.device.DeviceLocalRepository
import device.usecase.GetCachedDeviceInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeviceLocalServiceFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = GetCachedDeviceInfoUseCase(p1.get<DeviceLocalRepository>())
}
