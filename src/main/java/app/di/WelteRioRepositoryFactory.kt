package app.di

import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import welterio.usecase.RemoveWelteRioUseCase

object WelteRioRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * Removal needs both the remote and the local user-series repositories registered.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = RemoveWelteRioUseCase(p1.get<WelteRioRepository>(), p1.get<WelteRioLocalRepository>())
}
