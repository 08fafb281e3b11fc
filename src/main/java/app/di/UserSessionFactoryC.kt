package app.di

import app.usersession.usecase.MarkUserSessionShared
import com.cyletix.lasting.data.user_session.UserSessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds MarkUserSessionShared from the UserSessionRepository alone; unlike the other two
 * user-session factories, it does not receive the local repository.
 */
object UserSessionFactoryC : Function2<Scope, DefinitionParameters, MarkUserSessionShared> {
    override fun invoke(it: Scope, params: DefinitionParameters): MarkUserSessionShared = MarkUserSessionShared(it.get<UserSessionRepository>())
}
