package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import welterio.usecase.CompleteWelteRioUseCase

internal object WelteRioSyncServiceProvider : Function2<Scope, ParametersHolder, CompleteWelteRioUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CompleteWelteRioUseCase {
        // CompleteWelteRioUseCase takes one dependency, looked up in the scope by type.
        return CompleteWelteRioUseCase(scope.get())
    }
}
