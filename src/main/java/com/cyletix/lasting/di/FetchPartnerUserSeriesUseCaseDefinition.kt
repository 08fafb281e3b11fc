/*
 * Koin definition that builds a FetchPartnerUserSeriesUseCase from the scope's remote and local
 * user series repositories. Its definition parameters are ignored.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.domain.user_series.FetchPartnerUserSeriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val FetchPartnerUserSeriesUseCaseDefinition = { scope: Scope, _: DefinitionParameters ->
  FetchPartnerUserSeriesUseCase(
    scope.get<UserSeriesRepository>(),
    scope.get<UserSeriesLocalRepository>()
  )
}
