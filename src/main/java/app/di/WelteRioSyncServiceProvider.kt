package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import welterio.usecase.CompleteWelteRioUseCase

internal object WelteRioSyncServiceProvider : Function2<Scope, DefinitionParameters, CompleteWelteRioUseCase> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CompleteWelteRioUseCase {
        // CompleteWelteRioUseCase takes one dependency, looked up in the scope by type.
        return CompleteWelteRioUseCase(scope.get())
    }
}
