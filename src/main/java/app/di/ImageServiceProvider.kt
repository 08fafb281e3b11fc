/*
 * Builds a CreateImageInfoUseCase for Koin, filling its one constructor argument from the scope.
 */
package app.di

import app.image.usecase.CreateImageInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageServiceProvider : Function2<Scope, DefinitionParameters, CreateImageInfoUseCase> {

    /**
     * Koin picks the dependency by the constructor's parameter type; definition parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CreateImageInfoUseCase {
        return CreateImageInfoUseCase(scope.get())
    }
}
