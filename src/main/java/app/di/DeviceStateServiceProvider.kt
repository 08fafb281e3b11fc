package app.di

import device.usecase.SaveDeviceTokenUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceStateServiceProvider : Function2<Scope, ParametersHolder, SaveDeviceTokenUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SaveDeviceTokenUseCase {
        // SaveDeviceTokenUseCase receives a scope-resolved dependency; call parameters are
        // discarded.
        return SaveDeviceTokenUseCase(scope.get())
    }
}
