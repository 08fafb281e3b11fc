/*
 * Builds a RemoveDeviceTokenUseCase for Koin, filling its one constructor argument from the scope.
 */
package app.di

import device.usecase.RemoveDeviceTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceSyncServiceProvider : Function2<Scope, DefinitionParameters, RemoveDeviceTokenUseCase> {

    /**
     * Koin picks the dependency by the constructor's parameter type; definition parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RemoveDeviceTokenUseCase {
        return RemoveDeviceTokenUseCase(scope.get())
    }
}
