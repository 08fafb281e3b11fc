/*
 * Koin definition returning a new DeviceLocalRepositoryImpl, declared with the concrete class as
 * its type; the scope and the parameters go unused.
 */
package app.di

import app.device.local.DeviceLocalRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EmptyServiceFactory : (Scope, DefinitionParameters) -> DeviceLocalRepositoryImpl {

    override fun invoke(p1: Scope, p2: DefinitionParameters): DeviceLocalRepositoryImpl {

        return DeviceLocalRepositoryImpl()
    }

}
