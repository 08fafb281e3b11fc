package app.di

import app.image.usecase.CreateImageInfoUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageServiceProvider : Function2<Scope, ParametersHolder, CreateImageInfoUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreateImageInfoUseCase {
        // One scope lookup per call; parametersHolder does not reach CreateImageInfoUseCase.
        return CreateImageInfoUseCase(scope.get())
    }
}
