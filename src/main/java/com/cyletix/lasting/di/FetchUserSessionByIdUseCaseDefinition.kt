/*
 * Builds a FetchUserSessionByIdUseCase for Koin from the user session repository and its local
 * counterpart, both taken from the resolving scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.domain.user_session.FetchUserSessionByIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The session id is not a definition parameter, so the injection-time parameters are unused here.
 */
internal val FetchUserSessionByIdUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  FetchUserSessionByIdUseCase(
    scope.get<UserSessionRepository>(),
    scope.get<UserSessionLocalRepository>()
  )
}
