/*
 * Wraps the DeviceApiService resolved from the given Koin scope in a new DeviceRemoteRepository
 * each time the object is invoked.
 */
package app.di

import device.remote.DeviceApiService
import device.remote.DeviceRemoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeviceRemoteRepositoryProvider :
    Function2<Scope, DefinitionParameters, DeviceRemoteRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = DeviceRemoteRepository(
        p1.get<DeviceApiService>()
    )
}
