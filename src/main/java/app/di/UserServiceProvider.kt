/*
 * Builds an UnPairUserUseCase for Koin from two dependencies resolved out of the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.user.usecase2.UnPairUserUseCase

internal object UserServiceProvider : Function2<Scope, DefinitionParameters, UnPairUserUseCase> {

    /**
     * Each scope.get() resolves separately, typed by its constructor parameter; parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): UnPairUserUseCase {
        return UnPairUserUseCase(scope.get(), scope.get())
    }
}
