/*
 * Koin definition that creates a FetchNextSessionUseCase over the SessionRepository resolved from
 * the scope, and ignores the definition parameters.
 */
package app.di

import app.session.usecase.FetchNextSessionUseCase
import com.cyletix.lasting.data.session.SessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SessionServiceFactory2 : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = FetchNextSessionUseCase(p1.get<SessionRepository>())
}
