package app.di

import app.image.usecase.FetchImageInfoUseCase
import app.parameters.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageSyncServiceProvider : Function2<Scope, ParametersHolder, FetchImageInfoUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchImageInfoUseCase {
        // FetchImageInfoUseCase's single dependency is resolved from the scope by type.
        return FetchImageInfoUseCase(scope.get())
    }
}
