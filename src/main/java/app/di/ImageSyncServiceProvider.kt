/*
 * Builds a FetchImageInfoUseCase for Koin, filling its one constructor argument from the scope.
 */
package app.di

import app.image.usecase.FetchImageInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageSyncServiceProvider : Function2<Scope, DefinitionParameters, FetchImageInfoUseCase> {

    /**
     * Koin picks the dependency by the constructor's parameter type; definition parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FetchImageInfoUseCase {
        return FetchImageInfoUseCase(scope.get())
    }
}
