/*
 * Builds an UnShareUserSessionUseCase for Koin from the UserSessionRepository resolved from the
 * calling scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.domain.user_session.UnShareUserSessionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This mirrors the share definition, taking the same single repository and ignoring the definition
 * parameters.
 */
internal val UnShareUserSessionUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  UnShareUserSessionUseCase(
    scope.get<UserSessionRepository>(),
  )
}
