package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import welterio.usecase.AddWelteRioUseCase

internal object WelteRioServiceProvider : Function2<Scope, ParametersHolder, AddWelteRioUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddWelteRioUseCase {
        // Two scope lookups, in argument order, each typed by the constructor parameter.
        return AddWelteRioUseCase(scope.get(), scope.get())
    }
}
