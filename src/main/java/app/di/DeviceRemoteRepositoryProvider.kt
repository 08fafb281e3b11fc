package app.di

import device.remote.DeviceApiService
import device.remote.DeviceRemoteRepository
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

object DeviceRemoteRepositoryProvider :
    Function2<Scope, ParametersHolder, DeviceRemoteRepository> {
    /**
     * Needs a DeviceApiService binding in the scope, otherwise Koin throws when this is invoked.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = DeviceRemoteRepository(
        p1.get<DeviceApiService>()
    )
}
