package app.di

import app.usersession.usecase.FetchUnreadComparisonIds
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds FetchUnreadComparisonIds from a UserSessionRepository and a UserSessionLocalRepository.
 * Under DiModules, that local repository is the single UserSessionLocalStore created by
 * UserSessionLocalStoreSingle.
 */
object UserSessionFactoryA : Function2<Scope, DefinitionParameters, FetchUnreadComparisonIds> {
    override fun invoke(it: Scope, params: DefinitionParameters): FetchUnreadComparisonIds =
        FetchUnreadComparisonIds(it.get<UserSessionRepository>(), it.get<UserSessionLocalRepository>())
}
