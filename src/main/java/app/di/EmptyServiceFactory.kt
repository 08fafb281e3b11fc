package app.di

import app.device.local.DeviceLocalRepositoryImpl
import app.parameters.ParametersHolder
import app.scope.KoinScope

/**
 * Creates a new instance on each call without touching the scope.
 */
object EmptyServiceFactory : (KoinScope, ParametersHolder) -> DeviceLocalRepositoryImpl {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): DeviceLocalRepositoryImpl {

        return DeviceLocalRepositoryImpl()
    }

}
