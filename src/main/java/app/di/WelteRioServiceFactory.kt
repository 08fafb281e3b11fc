package app.di

import com.cyletix.lasting.data.user_series.WelteRioLocalRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import welterio.usecase.FetchPartnerWelteRioUseCase

object WelteRioServiceFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * Builds a new use case per call from both the remote and the local user-series repositories.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = FetchPartnerWelteRioUseCase(p1.get<WelteRioRepository>(), p1.get<WelteRioLocalRepository>())
}
