package app.di

import app.session.usecase.GetSessionByIdUseCase
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.session.SessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetSessionByIdUseCase from a SessionRepository and a SessionLocalRepository looked up in
 * the scope. The local one is the single bound in DiModules, shared with other session use cases.
 */
object SessionServiceFactory3 : Function2<Scope, DefinitionParameters, GetSessionByIdUseCase> {
    override fun invoke(it: Scope, params: DefinitionParameters): GetSessionByIdUseCase =
        GetSessionByIdUseCase(it.get<SessionRepository>(), it.get<SessionLocalRepository>())
}
