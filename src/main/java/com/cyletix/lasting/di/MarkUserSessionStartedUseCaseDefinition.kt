/*
 * Builds a MarkUserSessionStartedUseCase for Koin, passing it the UserSessionRepository and
 * UserSessionLocalRepository resolved from the same scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.domain.user_session.MarkUserSessionStartedUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The repositories go in constructor order, repository first and local second, and parameters
 * supplied at injection time are ignored.
 */
internal val MarkUserSessionStartedUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  MarkUserSessionStartedUseCase(
    scope.get<UserSessionRepository>(),
    scope.get<UserSessionLocalRepository>()
  )
}
