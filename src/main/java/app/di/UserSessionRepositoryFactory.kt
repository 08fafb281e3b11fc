/*
 * Koin definition that builds a FetchUnreadComparisons from the scope's UserSessionRepository and
 * UserSessionLocalRepository, passed in that order. The definition parameters are ignored.
 */
package app.di

import app.usersession.usecase.FetchUnreadComparisons
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserSessionRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any = FetchUnreadComparisons(p1.get<UserSessionRepository>(), p1.get<UserSessionLocalRepository>())
}
