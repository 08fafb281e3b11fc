package app.di

import device.usecase.RemoveDeviceTokenUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceSyncServiceProvider : Function2<Scope, ParametersHolder, RemoveDeviceTokenUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RemoveDeviceTokenUseCase {
        // RemoveDeviceTokenUseCase is given one dependency looked up by type in scope.
        return RemoveDeviceTokenUseCase(scope.get())
    }
}
