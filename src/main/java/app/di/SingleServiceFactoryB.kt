/*
 * Definition that returns a new InMemorySessionRepository as the SessionLocalRepository. It makes
 * no scope lookups, so it needs no other bindings.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.cyletix.lasting.data.session.SessionLocalRepository
import session.store.InMemorySessionRepository

object SingleServiceFactoryB : Function2<Scope, DefinitionParameters, SessionLocalRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SessionLocalRepository = InMemorySessionRepository()
}
