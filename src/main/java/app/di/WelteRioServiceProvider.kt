package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import welterio.usecase.AddWelteRioUseCase

internal object WelteRioServiceProvider : Function2<Scope, DefinitionParameters, AddWelteRioUseCase> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AddWelteRioUseCase {
        // Two scope lookups, in argument order, each typed by the constructor parameter.
        return AddWelteRioUseCase(scope.get(), scope.get())
    }
}
