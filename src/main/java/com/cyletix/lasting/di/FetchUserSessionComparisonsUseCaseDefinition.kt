/*
 * Builds a FetchUserSessionComparisonsUseCase for Koin, wiring in the UserSessionRepository and
 * UserSessionLocalRepository resolved from the current scope.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.domain.user_session.FetchUserSessionComparisonsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The two repositories go in constructor order, and the definition parameters are ignored, so each
 * build uses only what the scope holds.
 */
internal val FetchUserSessionComparisonsUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  FetchUserSessionComparisonsUseCase(
    scope.get<UserSessionRepository>(),
    scope.get<UserSessionLocalRepository>()
  )
}
