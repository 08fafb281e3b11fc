/*
 * Builds a SaveDeviceTokenUseCase for Koin, filling its one constructor argument from the scope.
 */
package app.di

import device.usecase.SaveDeviceTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceStateServiceProvider : Function2<Scope, DefinitionParameters, SaveDeviceTokenUseCase> {

    /**
     * Koin picks the dependency by the constructor's parameter type; definition parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SaveDeviceTokenUseCase {
        return SaveDeviceTokenUseCase(scope.get())
    }
}
