package app.di

import app.usersession.usecase.MarkUserSessionStarted
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates MarkUserSessionStarted with the same repository pair as FetchUnreadComparisonIds.
 * Because the local repository is a single, both use cases see the same UserSessionLocalStore
 * instance.
 */
object UserSessionFactoryB : Function2<Scope, DefinitionParameters, MarkUserSessionStarted> {
    override fun invoke(it: Scope, params: DefinitionParameters): MarkUserSessionStarted =
        MarkUserSessionStarted(it.get<UserSessionRepository>(), it.get<UserSessionLocalRepository>())
}
