/*
 * Koin definition that builds a GetUserSessionById from the UserSessionRepository and
 * UserSessionLocalRepository resolved in the scope. The definition parameters are ignored.
 */
package app.di

import app.usersession.usecase.GetUserSessionById
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserSessionServiceFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = GetUserSessionById(p1.get<UserSessionRepository>(), p1.get<UserSessionLocalRepository>())
}
