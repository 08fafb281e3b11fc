/*
 * Builds an UpdateDeviceInfoUseCase from three scope lookups, PreferenceStorage, DeviceRepository
 * and DeviceLocalRepository, in that constructor order. If any of them has no binding, Koin's get
 * throws and no use case is made.
 */
package app.di

import app.prefs.PreferenceStorage
import com.cyletix.lasting.data.device.DeviceLocalRepository
import com.cyletix.lasting.data.device.DeviceRepository
import device.usecase.UpdateDeviceInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeviceServiceFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = UpdateDeviceInfoUseCase(p1.get<PreferenceStorage>(), p1.get<DeviceRepository>(), p1.get<DeviceLocalRepository>())
}
