/*
 * Builds a ShareUserSessionUseCase for Koin from the UserSessionRepository that the resolving
 * scope provides.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.domain.user_session.ShareUserSessionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only the UserSessionRepository is resolved here, and the definition parameters are ignored.
 */
internal val ShareUserSessionUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  ShareUserSessionUseCase(
    scope.get<UserSessionRepository>(),
  )
}
