package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import welterio.usecase.FetchWelteRioUseCase

internal object WelteRioRepositoryProvider : Function2<Scope, DefinitionParameters, FetchWelteRioUseCase> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FetchWelteRioUseCase {
        // Both constructor arguments resolve from the scope; a missing definition makes Koin
        // throw.
        return FetchWelteRioUseCase(scope.get(), scope.get())
    }
}
