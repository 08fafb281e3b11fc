package app.di

import app.parameters.ParametersHolder
import org.koin.core.scope.Scope
import welterio.usecase.FetchWelteRioUseCase

internal object WelteRioRepositoryProvider : Function2<Scope, ParametersHolder, FetchWelteRioUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FetchWelteRioUseCase {
        // Both constructor arguments resolve from the scope; a missing definition makes Koin
        // throw.
        return FetchWelteRioUseCase(scope.get(), scope.get())
    }
}
